/*
 * Long-press handler that passes a fixed digit string to main_bulk.selectNumber: "2" for action 0,
 * "5" for action 1 and "7" for any other action.
 */
package app.handlers;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class NumberLongPressListener implements View.OnLongClickListener {
  public final main_bulk activity;
  public final int action;

  @Override
  public final boolean onLongClick(View view) {
    switch (this.action) {
      case 0:
        this.activity.selectNumber("2");
        // Returning true consumes the long press, so no ordinary click is delivered afterward.
        return true;
      case 1:
        this.activity.selectNumber("5");
        return true;
      default:
        this.activity.selectNumber("7");
        return true;
    }
  }

  public NumberLongPressListener(main_bulk activity, int action) {
    this.action = action;
    this.activity = activity;
  }
}
