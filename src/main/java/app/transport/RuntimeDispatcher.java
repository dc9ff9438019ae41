/*
 * Bundles several small callbacks for Firebase and the data transport runtime into one class, and
 * the kind code given at construction chooses which body runs. As a SQLite function it either
 * queries the transport contexts that have events or reads cursor results. As a component factory
 * it builds a transport factory or a heartbeat controller. As a version extractor it reports the
 * device form factor.
 */
package app.transport;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.ArrayList;

public final class RuntimeDispatcher implements ComponentFactory, SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor {

  public final int kind;

  public RuntimeDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object obj) {
    // Kind 0 has no case here and falls to the default, like any other unlisted kind.
    switch (this.kind) {
      case 1: {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // DISTINCT keeps one row per transport context even when many events share it, and the
        // join leaves out contexts with no events.
        return SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new SQLiteEventStore.TransportContextsReader());
      }
      case 2: {
        Cursor cursor = (Cursor) obj;
        // An empty cursor yields 0L here, whereas the default branch yields null.
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
      }
      case 3: {
        Cursor cursor = (Cursor) obj;
        // Concatenates the blob column of all rows into one array
        ArrayList chunks = new ArrayList();
        int totalLength = 0;
        while (cursor.moveToNext()) {
          byte[] blob = cursor.getBlob(0);
          chunks.add(blob);
          totalLength += blob.length;
        }
        // Blobs of 3 and 2 bytes give a 5-byte result, with the second copied from offset 3; no
        // rows give an empty array.
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < chunks.size(); index++) {
          byte[] chunk = (byte[]) chunks.get(index);
          System.arraycopy(chunk, 0, result, offset, chunk.length);
          offset += chunk.length;
        }
        return result;
      }
      default: {
        Cursor cursor = (Cursor) obj;
        if (cursor.moveToNext()) {
          return Long.valueOf(cursor.getLong(0));
        }
        return null;
      }
    }
  }

  @Override
  public Object create(ComponentContainer componentContainer) {
    // Every kind other than 0 builds the heartbeat controller.
    switch (this.kind) {
      case 0:
        return TransportRegistrar.newTransportFactory(componentContainer);
      default:
        return new DefaultHeartBeatController(componentContainer.get(Context.class), componentContainer.get(FirebaseApp.class).getPersistenceKey(), componentContainer.setOf(HeartBeatConsumer.class), componentContainer.getProvider(UserAgentPublisher.class));
    }
  }

  @Override
  public String extract(Context context) {
    int sdk = Build.VERSION.SDK_INT;
    // The checks run in priority order: television, then watch, then automotive on API 23 and up,
    // then embedded on API 26 and up. A device matching none of them gets an empty string.
    return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (sdk < Build.VERSION_CODES.M || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (sdk < Build.VERSION_CODES.O || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto";
  }
}
