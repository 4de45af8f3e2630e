package com.Elmeto.teengamain;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
