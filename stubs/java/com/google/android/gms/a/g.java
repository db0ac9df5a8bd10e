// Stand-in for the app's obfuscated analytics library, which no registry serves: builds an event
// hit from a category and an action.
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

public class g {
    private final Map<String, String> hit = new HashMap<>();

    public g a(String category) {
        hit.put("category", category);
        return this;
    }

    public g b(String action) {
        hit.put("action", action);
        return this;
    }

    public Map<String, String> a() {
        return hit;
    }
}
