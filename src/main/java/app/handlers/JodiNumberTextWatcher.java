/*
 * Watches the crossing screen's digit input and, on each change, reduces the text to its distinct
 * characters. It builds every ordered two-character pair from those characters into the screen's
 * jodi list and shows the list in a four-column grid. The reduced digits are written back into the
 * input and kept in uniqueDigits. When points are entered, the total becomes the pair count times
 * the points.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.sara777.androidmatkaa.crossing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class JodiNumberTextWatcher implements TextWatcher {

    public final crossing activity;

    public JodiNumberTextWatcher(crossing jodiActivity) {
        this.activity = jodiActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Skipping text equal to uniqueDigits ends the loop started by setText below, which fires
        // this watcher again with the already reduced string.
        if (s != null && s.length() > 0 && !activity.uniqueDigits.equals(s.toString())) {
            // Getting Unique digits
            String getString = s.toString();
            StringBuilder uniqueResult = new StringBuilder();
            Map<Character, Integer> map = new HashMap<Character, Integer>();

            for (Character c : getString.toCharArray()) {
                if(!(map.containsKey(c))){
                    map.put(c, 1);
                }else{
                    map.put(c, map.get(c) + 1); 
                }
            }

            // Generate Jodi numbers
            ArrayList<String> list = activity.jodiList;
            list.clear();
            // The keys come out in HashMap order, not input order, so the kept characters may be
            // reordered; the counts themselves are not used.
            for (Map.Entry<Character, Integer> entry : map.entrySet()) {
                uniqueResult.append(entry.getKey().toString());
            }

            activity.uniqueDigits = uniqueResult.toString();

            // Pairs include a digit with itself. For "123" this gives 9 pairs: 11, 12, 13, 21, up
            // to 33.
            for (int i = 0; i < activity.uniqueDigits.length(); i++) {
                for (int j = 0; j < activity.uniqueDigits.length(); j++) {
                    list.add("" + activity.uniqueDigits.charAt(i) + activity.uniqueDigits.charAt(j));
                }
            }

            // Show Adapter
            BetAdapter betAdapter = new BetAdapter(list);
            ViewHelpers.useGrid(4, activity.recyclerView);
            activity.recyclerView.setAdapter(betAdapter);
            betAdapter.notifyDataSetChanged();

            activity.digitsInput.setText(activity.uniqueDigits);

            if (!InputHelpers.isEmpty(activity.pointsInput)) {
                // parseInt throws NumberFormatException if the points text is not a whole number.
                int cb_points = Integer.parseInt(activity.pointsInput.getText().toString().toString());
                int unique_gd_s = activity.uniqueDigits.length();
                // Example: 3 unique digits and 10 points give 3 * 3 * 10 = 90.
                activity.totalText.setText("" + (unique_gd_s * unique_gd_s * cb_points));
            }

        } else if (s.toString().equals("")) {
            activity.jodiList.clear();
            BetAdapter betAdapter = new BetAdapter(activity.jodiList);
            ViewHelpers.useGrid(4, activity.recyclerView);
            activity.recyclerView.setAdapter(betAdapter);
            betAdapter.notifyDataSetChanged();
        }
    }

}
