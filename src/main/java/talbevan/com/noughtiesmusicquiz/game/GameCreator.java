package talbevan.com.noughtiesmusicquiz.game;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Handles creating an instance of game from a parcelable such as from a saved instance.
 */
final class GameCreator implements Parcelable.Creator {
    /**
     * Game rebuilds itself from the parcel. The Object-typed overrides below pass through to these
     * typed helpers.
     */
    public Game createGame(Parcel in) {
        return new Game(in);
    }

    public Game[] newGameArray(int size) {
        return new Game[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createGame(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newGameArray(size);
    }
}
