package com.hs.app.animalfind;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
