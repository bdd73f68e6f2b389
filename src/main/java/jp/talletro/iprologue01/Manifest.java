/*
 * Holds the app's messaging permission name as a constant for code to reference.
 */
package jp.talletro.iprologue01;

public final class Manifest { 
    public static final class permission { 
        public static final java.lang.String C2D_MESSAGE="jp.talletro.iprologue01.permission.C2D_MESSAGE";
    }
}
