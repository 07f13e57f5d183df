/*
 * Declares the two callbacks a clickable game item reports, keyed by id.
 */
package zallanor.connect.dots.game.listener;

import android.view.MotionEvent;
import android.view.View;

public interface ItemClickListener {
	void onClick(int id, View v);
	void onTouch(int id, View v, MotionEvent ev);
}
