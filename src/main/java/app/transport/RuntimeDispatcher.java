package app.transport;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import b6.f_2;

import com.google.firebase.datatransport.TransportRegistrar;

import f5.d_2;

import j5.e_2;
import j5.v_2;

import java.util.ArrayList;
import java.util.List;

import l2.b_2;

import u5.g_2;

import app.store.q_2;

/**
 * One class serves several single-method callbacks. kind picks the branch in apply and b, so each
 * caller must pass the kind that matches its use.
 */
public final class RuntimeDispatcher implements e_2, q_2.a_2, f_2.a_2 {

  public final int kind;

  public RuntimeDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object obj) {
    switch (this.kind) {
      // Lists each transport context that has at least one event. distinct drops the duplicates
      // the join produces when a context has many events.
      case 1: {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        b_2 logger = q_2.o;
        return (List) q_2.t(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new g_2(0));
      }
      // Reads the first column of the first row. An empty cursor yields 0.
      case 2: {
        Cursor cursor = (Cursor) obj;
        b_2 logger = q_2.o;
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
      }
      case 3: {
        Cursor cursor = (Cursor) obj;
        b_2 logger = q_2.o;
        // Concatenates the blob column of all rows into one array
        ArrayList chunks = new ArrayList();
        int totalLength = 0;
        while (cursor.moveToNext()) {
          byte[] blob = cursor.getBlob(0);
          chunks.add(blob);
          totalLength += blob.length;
        }
        // Sizing first lets the result be allocated once. For example, blobs of 3 and 5 bytes give
        // an 8-byte array, with the second copied at offset 3.
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < chunks.size(); index++) {
          byte[] chunk = (byte[]) chunks.get(index);
          System.arraycopy(chunk, 0, result, offset, chunk.length);
          offset += chunk.length;
        }
        return result;
      }
      // Same single-long read as kind 2, but an empty cursor yields null instead of 0.
      default: {
        Cursor cursor = (Cursor) obj;
        b_2 logger = q_2.o;
        if (cursor.moveToNext()) {
          return Long.valueOf(cursor.getLong(0));
        }
        return null;
      }
    }
  }

  @Override
  public Object b(v_2 componentContainer) {
    switch (this.kind) {
      case 0:
        return TransportRegistrar.a(componentContainer);
      default:
        return new r5.f_2(componentContainer.a(Context.class), componentContainer.a(d_2.class).c(), componentContainer.e(r5.g_2.class), componentContainer.f(b6.g_2.class));
    }
  }

  /**
   * Checks run in order and the first match wins: tv, watch, auto (API 23+), then embedded (API
   * 26+). No match returns "".
   */
  @Override
  public String c(Context context) {
    int sdk = Build.VERSION.SDK_INT;
    return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (sdk < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (sdk < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto";
  }
}
