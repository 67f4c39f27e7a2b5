package com.quarotia.funnyfaces.funny.face.facechanger;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
