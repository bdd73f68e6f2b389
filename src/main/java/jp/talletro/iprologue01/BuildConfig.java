package jp.talletro.iprologue01;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
