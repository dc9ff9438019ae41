package app.store;

import android.database.Cursor;

public final class EventIdMapper implements DelhiSubscribeListener.RowMapper {
    public final long sequence;

    public EventIdMapper(long sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Object apply(Object obj) {
        // Only the first row is read. On an empty cursor getLong throws.
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new r2.EventRecord(cursor.getLong(0), this.sequence);
    }
}
