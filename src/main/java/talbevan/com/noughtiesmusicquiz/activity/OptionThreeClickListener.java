/*
 * Handles a tap on the third answer button: gives it the correct or incorrect background by
 * comparing its label with the question's answer, then passes the label to the activity for
 * scoring.
 */
package talbevan.com.noughtiesmusicquiz.activity;

import talbevan.com.noughtiesmusicquiz.R;

import android.view.View;

/**
 * Handles responses where the third option button is clicked.
 */
class OptionThreeClickListener implements View.OnClickListener {

    final QuestionActivity activity;

    OptionThreeClickListener(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }

    @Override
    public void onClick(View v) {
        String answer = (String) activity.optionThreeButton.getText();
        // Case is ignored, so the label only needs the same letters as the stored answer.
        if (activity.question.getAnswer().equalsIgnoreCase(answer)) {
            activity.optionThreeButton.setBackgroundResource(R.drawable.question_button_correct);
        } else {
            activity.optionThreeButton.setBackgroundResource(R.drawable.question_button_incorrect);
        }
        activity.checkAnswer(answer);
    }
}
