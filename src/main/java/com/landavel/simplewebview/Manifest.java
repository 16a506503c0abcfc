/*
 * Holds a single permission-name string constant under a nested permission class.
 */
package com.landavel.simplewebview;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.bacaandoaqunut.jadroid.permission.C2D_MESSAGE";
    }
}
