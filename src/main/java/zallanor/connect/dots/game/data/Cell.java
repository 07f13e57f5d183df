/*
 * Wraps one rectangular grid cell: it keeps the canvas, bounds, tag and paint it was given, and
 * draws its rectangle with that paint once at construction and again on each draw call.
 */
package zallanor.connect.dots.game.data;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Cell {

    private Canvas canvas = null;

    private Rect rect = null;

    private String tag;

    private Paint paintGrid;

    public Cell(String tag, Canvas canvas, Rect rect, Paint paintGrid) {
        this.canvas = canvas;
        this.rect = rect;
        this.tag = tag;
        this.paintGrid = paintGrid;
        draw();
    }

    public String getTag() {
        return tag;
    }

    public void draw() {
        canvas.drawRect(rect, paintGrid);
    }

    private float startX = 0, startY = 0, endX = 0, endY = 0;
}
