package talbevan.com.noughtiesmusicquiz.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Handles creating an instance of question from a parcelable such as from a saved instance.
 */
final class QuestionCreator implements Parcelable.Creator {
    /**
     * Question rebuilds itself from the parcel. The generic Creator overrides pass through here,
     * so both return Question instances.
     */
    public Question createQuestion(Parcel in) {
        return new Question(in);
    }

    public Question[] newQuestionArray(int size) {
        return new Question[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createQuestion(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newQuestionArray(size);
    }
}
