package zallanor.connect.dots.game.data;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Cell {

    private Canvas canvas = null;

    private Rect rectF = null;

    private String tag;

    private Paint paintGrid;

    /**
     * Drawing happens inside the constructor, so the canvas must be ready to draw on before a Cell
     * is built.
     */
    public Cell(String tag, Canvas canvas, Rect rectF, Paint paintGrid) {
        this.canvas = canvas;
        this.rectF = rectF;
        this.tag = tag;
        this.paintGrid = paintGrid;
        draw();
    }

    public String getTag() {
        return tag;
    }

    public void draw() {
        canvas.drawRect(rectF, paintGrid);
    }

    private float startX = 0, startY = 0, endX = 0, endY = 0;
}
