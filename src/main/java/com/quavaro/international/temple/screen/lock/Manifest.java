/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.quavaro.international.temple.screen.lock;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.quavaro.international.temple.screen.lock.permission.C2D_MESSAGE";
    }
}
