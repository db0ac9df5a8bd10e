// Stand-in for the app's obfuscated analytics library, which no registry serves: a tracker that
// logs each hit it is sent with android.util.Log instead of sending it anywhere.
package com.google.android.gms.a;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String name;

    public Tracker(String name) {
        this.name = name;
    }

    public void a(Map hit) {
        Log.i("Analytics", name + " " + hit);
    }
}
