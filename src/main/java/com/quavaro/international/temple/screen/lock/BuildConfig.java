package com.quavaro.international.temple.screen.lock;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
