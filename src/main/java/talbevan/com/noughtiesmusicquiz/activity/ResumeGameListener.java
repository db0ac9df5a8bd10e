/*
 * When the player chooses to resume from the dialog, records an analytics event and cancels the
 * dialog, leaving the question screen and its game as they were.
 */
package talbevan.com.noughtiesmusicquiz.activity;

import talbevan.com.noughtiesmusicquiz.QuizApplication;
import talbevan.com.noughtiesmusicquiz.TrackerIds;

import android.content.DialogInterface;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Handles the resume game button clicked in the dialog.
 */
class ResumeGameListener implements DialogInterface.OnClickListener {

    final QuestionActivity activity;

    ResumeGameListener(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        QuizApplication quizApplication = ((QuizApplication) activity.getApplication());
        quizApplication.getTracker(TrackerIds.APP_TRACKER).send(new HitBuilders.EventBuilder()
                .setCategory("QUESTION_ACTIVITY")
                .setAction("RESUME_GAME_BUTTON_CLICKED")
                .build());

        // Cancelling only closes the dialog; unlike the cancel choice, no saved state is removed
        // and no activity is started.
        dialogInterface.cancel();
    }
}
