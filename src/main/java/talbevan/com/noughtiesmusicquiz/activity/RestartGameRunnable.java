/*
 * Reopens QuestionActivity with the current game attached as the "game" extra; Game is Parcelable,
 * so its questions, position and counts travel inside the Intent.
 */
package talbevan.com.noughtiesmusicquiz.activity;

import android.content.Intent;

/**
 * Starts the QuestionActivity again using the game in progress.
 */
class RestartGameRunnable implements Runnable {
    final QuestionActivity activity;

    RestartGameRunnable(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }

    @Override
    public void run() {
        Intent restartIntent = new Intent(activity, QuestionActivity.class);
        restartIntent.putExtra("game", activity.game);
        activity.startActivity(restartIntent);
    }
}
