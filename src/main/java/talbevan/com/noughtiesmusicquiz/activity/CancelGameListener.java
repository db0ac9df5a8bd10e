/*
 * When the player chooses to cancel from the dialog, records an analytics event, deletes the saved
 * game and saved question from default shared preferences, and opens the main screen.
 */
package talbevan.com.noughtiesmusicquiz.activity;

import talbevan.com.noughtiesmusicquiz.QuizApplication;
import talbevan.com.noughtiesmusicquiz.TrackerIds;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Handles the cancel game button clicked in the dialog.
 */
class CancelGameListener implements DialogInterface.OnClickListener {
    /**
     * The question screen whose application, preferences context and startActivity this listener
     * uses.
     */
    final QuestionActivity activity;

    CancelGameListener(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        QuizApplication quizApplication = ((QuizApplication) activity.getApplication());
        quizApplication.getTracker(TrackerIds.APP_TRACKER).send(new HitBuilders.EventBuilder()
                .setCategory("QUESTION_ACTIVITY")
                .setAction("CANCEL_GAME_BUTTON_CLICKED")
                .build());

        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = sharedPref.edit();

        // Both stored pieces of progress are removed. Each apply updates the in-memory preferences
        // at once but writes to disk in the background, so the removals may not be on disk yet
        // when MainActivity starts.
        editor.remove("saved_game").apply();
        editor.remove("saved_question").apply();

        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
