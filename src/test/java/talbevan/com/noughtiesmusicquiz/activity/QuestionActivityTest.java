/*
 * Robolectric tests for the question screen. Each test builds a ten-question Game, adjusts its
 * index and counts, and launches QuestionActivity with it as the "game" extra. Clicks then drive
 * the answer checking. The main looper is advanced by hand to run the delayed next question or the
 * back dialog's handlers. Analytics runs in dry run, so hits are detected only through the log.
 */
package talbevan.com.noughtiesmusicquiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import talbevan.com.noughtiesmusicquiz.R;
import talbevan.com.noughtiesmusicquiz.game.Game;
import talbevan.com.noughtiesmusicquiz.game.Question;
import talbevan.com.noughtiesmusicquiz.game.ScoreDatabaseHelper;
import talbevan.com.noughtiesmusicquiz.game.ScoreRecord;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {
    /**
     * Built fresh before each test and read back after clicks to check the counts.
     */
    private Game game;

    /**
     * Ten questions whose stored answer differs from option A only in letter case.
     */
    @Before
    public void setUp() {
        ArrayList questions = new ArrayList();
        for (int i = 0; i < 10; i++) {
            // Stored answer "a0" against option A "A0": option one is right only through the
            // case-insensitive comparison, and options two and three are wrong.
            questions.add(new Question("Q" + i, "a" + i, "A" + i, "B" + i, "C" + i));
        }
        game = new Game(questions);
        // Dry run keeps analytics hits from being sent; the sent helper finds them in the log
        // instead.
        GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).setDryRun(true);
    }

    private QuestionActivity start() {
        // The same game object goes into the extra on each call, so changes made to it before
        // start are what the activity receives.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class)
                .putExtra("game", game);
        return Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
    }

    private static int backgroundOf(Button button) {
        // Returns the drawable resource the button's background was created from, so tests can
        // compare it with R.drawable ids.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsCurrentQuestionAndItsOptions() {
        // Index 4 checks that the question shown is the one at the game's index, not the first.
        game.setQuestionIndex(4);
        QuestionActivity activity = start();

        Question question = (Question) game.getQuestions().get(4);
        TextView text = activity.findViewById(R.id.questionText);
        assertEquals(question.getText(), text.getText().toString());
        assertEquals(question.getOptionA(), activity.optionOneButton.getText().toString());
        assertEquals(question.getOptionB(), activity.optionTwoButton.getText().toString());
        assertEquals(question.getOptionC(), activity.optionThreeButton.getText().toString());
    }

    @Test
    public void rightAnswerIsColouredCountedAndNextQuestionFollowsAfterPause() {
        QuestionActivity activity = start();

        activity.optionOneButton.performClick();

        assertEquals(R.drawable.question_button_correct, backgroundOf(activity.optionOneButton));
        assertEquals(1, game.getCorrectCount());
        assertEquals(0, game.getIncorrectCount());
        // Nothing starts at once; the next question waits for the delayed post.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // One second matches NEXT_QUESTION_DELAY of 1000 ms, which is enough for the posted
        // runnable to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
        Game carried = next.getParcelableExtra("game");
        // The carried game has moved on to index 1 and kept its correct count.
        assertEquals(1, carried.getQuestionIndex());
        assertEquals(1, carried.getCorrectCount());
    }

    @Test
    public void wrongAnswerIsColouredAndCountedIncorrect() {
        QuestionActivity activity = start();

        activity.optionThreeButton.performClick();

        assertEquals(R.drawable.question_button_incorrect, backgroundOf(activity.optionThreeButton));
        assertEquals(0, game.getCorrectCount());
        assertEquals(1, game.getIncorrectCount());
        // A wrong answer still moves the index on.
        assertEquals(1, game.getQuestionIndex());
    }

    @Test
    public void lastAnswerStoresScoreAndOpensMainScreen() {
        // Index 9 makes this the last of ten questions; the preset counts are 2 correct and 1
        // incorrect.
        game.setQuestionIndex(9);
        game.incrementCorrectCount();
        game.incrementCorrectCount();
        game.incrementIncorrectCount();
        QuestionActivity activity = start();
        long before = System.currentTimeMillis();

        activity.optionOneButton.performClick();

        List scores = new ScoreDatabaseHelper(activity).getAllScores();
        assertEquals(1, scores.size());
        ScoreRecord score = (ScoreRecord) scores.get(0);
        // A right answer to option one brings correct to 3, which is also stored as the score;
        // incorrect stays 1, and the total is the list size of 10.
        assertEquals(3, score.getScore());
        assertEquals(3, score.getCorrect());
        assertEquals(1, score.getIncorrect());
        assertEquals(10, score.getTotal());
        assertTrue(score.getDate() >= before);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private AlertDialog pressBackAndClick(QuestionActivity activity, int which) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(which).performClick();
        // Running the main looper lets work posted by the click finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Waits for the analytics worker thread to log the event hit that dry run holds back.
     */
    private static boolean sent(String action) throws InterruptedException {
        // 100 tries of 50 ms give the worker thread up to about five seconds.
        for (int i = 0; i < 100; i++) {
            // A hit counts only when its log line holds the dry-run text, the QUESTION_ACTIVITY
            // category and the given action.
            if (ShadowLog.getLogsForTag("GAv4").stream().anyMatch(item -> item.msg.contains("Would have sent hit")
                    && item.msg.contains("ec=QUESTION_ACTIVITY") && item.msg.contains("ea=" + action))) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void backThenResumeClosesDialogAndGameCarriesOn() throws InterruptedException {
        QuestionActivity activity = start();

        // BUTTON_POSITIVE is the resume button set in onBackPressed.
        AlertDialog dialog = pressBackAndClick(activity, DialogInterface.BUTTON_POSITIVE);

        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(sent("RESUME_GAME_BUTTON_CLICKED"));
    }

    @Test
    public void backThenCancelGameClearsSavedGameAndOpensMainScreen() throws InterruptedException {
        QuestionActivity activity = start();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Saved progress is planted so the test can check that cancelling removes both keys.
        preferences.edit().putString("saved_game", "game").putInt("saved_question", 3).apply();

        // BUTTON_NEGATIVE is the cancel game button.
        pressBackAndClick(activity, DialogInterface.BUTTON_NEGATIVE);

        assertFalse(preferences.contains("saved_game"));
        assertFalse(preferences.contains("saved_question"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(sent("CANCEL_GAME_BUTTON_CLICKED"));
    }
}
