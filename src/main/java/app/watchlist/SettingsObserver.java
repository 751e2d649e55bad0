package app.watchlist;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class SettingsObserver extends ContentObserver {
    public final SignalChannel listener;

    /**
     * The base class delivers onChange callbacks through the given handler.
     */
    public SettingsObserver(SignalChannel listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    /**
     * Any change, whatever the uri or self-change flag, sends the same Unit through listener.
     */
    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        this.listener.trySend(Unit.INSTANCE);
    }
}
