/*
 * Plays one question of a game per activity instance. onCreate reads the parcelled Game from the
 * "game" extra and shows the question at its current index. checkAnswer then updates the counts
 * and index on that same Game. It either schedules the next question after NEXT_QUESTION_DELAY or,
 * past the last question, saves a score record and returns to the main screen. The back button
 * asks whether to resume or cancel the game.
 */
package talbevan.com.noughtiesmusicquiz.activity;

import talbevan.com.noughtiesmusicquiz.R;
import talbevan.com.noughtiesmusicquiz.game.Game;
import talbevan.com.noughtiesmusicquiz.game.Question;
import talbevan.com.noughtiesmusicquiz.game.ScoreDatabaseHelper;
import talbevan.com.noughtiesmusicquiz.game.ScoreRecord;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the current question of the game and its three options.
 */
public class QuestionActivity extends Activity {
    /**
     * How long the coloured button is shown before the next question.
     */
    private static final long NEXT_QUESTION_DELAY = 1000;

    Game game;
    Question question;
    Button optionOneButton;
    Button optionTwoButton;
    Button optionThreeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);

        this.game = getIntent().getParcelableExtra("game");
        // The game's index must lie inside the question list; an index equal to the list size
        // throws here.
        this.question = (Question) this.game.getQuestions().get(this.game.getQuestionIndex());

        ((TextView) findViewById(R.id.questionText)).setText(this.question.getText());
        this.optionOneButton = findViewById(R.id.optionOneButton);
        this.optionTwoButton = findViewById(R.id.optionTwoButton);
        this.optionThreeButton = findViewById(R.id.optionThreeButton);
        this.optionOneButton.setText(this.question.getOptionA());
        this.optionTwoButton.setText(this.question.getOptionB());
        this.optionThreeButton.setText(this.question.getOptionC());
        this.optionOneButton.setOnClickListener(new OptionOneClickListener(this));
        this.optionTwoButton.setOnClickListener(new OptionTwoClickListener(this));
        this.optionThreeButton.setOnClickListener(new OptionThreeClickListener(this));
    }

    /**
     * Counts the answer, then shows the next question after a pause, or stores the score and
     * opens the main screen after the last one.
     */
    void checkAnswer(String answer) {
        // Case is ignored, so a stored answer "a0" matches the option text "A0".
        if (this.question.getAnswer().equalsIgnoreCase(answer)) {
            this.game.incrementCorrectCount();
        } else {
            this.game.incrementIncorrectCount();
        }
        // The index moves on before the bound check, so answering question 9 of 10 makes it 10 and
        // the else branch ends the game.
        this.game.setQuestionIndex(this.game.getQuestionIndex() + 1);

        if (this.game.getQuestionIndex() < this.game.getQuestions().size()) {
            // Posted to the main looper, so the answered screen stays up for NEXT_QUESTION_DELAY
            // before the next question takes over.
            new Handler(Looper.getMainLooper())
                    .postDelayed(new RestartGameRunnable(this), NEXT_QUESTION_DELAY);
        } else {
            // The stored score equals the correct count, the total is the size of the question
            // list, and the date is the current time in milliseconds.
            new ScoreDatabaseHelper(this).insertScore(new ScoreRecord(this.game.getCorrectCount(),
                    this.game.getCorrectCount(), this.game.getIncorrectCount(),
                    this.game.getQuestions().size(), System.currentTimeMillis()));
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.quit_message)
                .setPositiveButton(R.string.resume, new ResumeGameListener(this))
                .setNegativeButton(R.string.cancel_game, new CancelGameListener(this))
                .show();
    }
}
