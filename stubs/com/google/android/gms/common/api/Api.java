/*
 * Stand-in for Google Play services' API token, which names the service a client asks for.
 */
package com.google.android.gms.common.api;

public final class Api {
}
