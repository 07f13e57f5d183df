package zallanor.connect.dots.game.data;

import java.io.Serializable;

/**
 * One dot of a hex puzzle: the cell it stands on and whether the drawn path has reached it.
 */
public class HexFlow implements Serializable {

    private HexCoordinate start;
    private int id;
    private boolean isVisited;
    private HexCellPath cellPath;

    public HexFlow(HexCoordinate start, int id) {
        this.start = start;
        this.id = id;
    }

    public HexCoordinate getStart() {
        return start;
    }

    public boolean isVisited() {
        return isVisited;
    }

    public void setIsVisited(boolean isVisited) {
        this.isVisited = isVisited;
    }

    public HexCellPath getCellPath() {
        return cellPath;
    }
}
