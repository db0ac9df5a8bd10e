/*
 * Hands out analytics trackers, building each on first request and reusing it afterwards; every
 * tracker id gets a tracker from the same tracking id string resource.
 */
package talbevan.com.noughtiesmusicquiz;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application, keeping one analytics tracker per id, made on first use.
 */
public class QuizApplication extends Application {
    private final HashMap<TrackerIds, Tracker> trackers = new HashMap<>();

    /**
     * Synchronized so that two threads asking for the same id cannot both create a tracker.
     */
    public synchronized Tracker getTracker(TrackerIds trackerId) {
        return this.trackers.computeIfAbsent(trackerId, id -> GoogleAnalytics.getInstance(this)
                .newTracker(getString(R.string.analytics_tracking_id)));
    }
}
