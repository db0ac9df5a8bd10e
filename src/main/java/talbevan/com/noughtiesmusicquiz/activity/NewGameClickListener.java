/*
 * Starts a fresh game on every click. The bundled questions are parsed again from the raw
 * resource, wrapped in a new Game and handed to QuestionActivity as the parcelable "game" extra.
 */
package talbevan.com.noughtiesmusicquiz.activity;

import talbevan.com.noughtiesmusicquiz.R;
import talbevan.com.noughtiesmusicquiz.game.Game;
import talbevan.com.noughtiesmusicquiz.game.QuestionParser;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

/**
 * Handles the new game button clicked on the main screen.
 */
class NewGameClickListener implements View.OnClickListener {

    final MainActivity activity;

    NewGameClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        ArrayList questions = new QuestionParser()
                .parseQuestions(activity.getResources().openRawResource(R.raw.questions));

        Intent intent = new Intent(activity, QuestionActivity.class);
        // The "game" key must match the one QuestionActivity reads in onCreate.
        intent.putExtra("game", new Game(questions));
        activity.startActivity(intent);
    }
}
