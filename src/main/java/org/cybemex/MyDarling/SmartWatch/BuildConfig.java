package org.cybemex.MyDarling.SmartWatch;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
