// Stand-in for the secure-keys library, which is not served and hides the app's strings in native
// code. It holds no values and decodes nothing: each key answers a visible placeholder, "[key]".
package com.u.securekeys;

public final class SecureEnvironment {

    private SecureEnvironment() {
    }

    public static String getString(String key) {
        return "[" + key + "]";
    }
}
