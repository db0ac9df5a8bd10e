/*
 * Keys under which the application caches its analytics trackers.
 */
package talbevan.com.noughtiesmusicquiz;

/**
 * The analytics trackers the application keeps.
 */
public enum TrackerIds {
    APP_TRACKER
}
