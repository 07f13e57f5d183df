package zallanor.connect.dots.game.data;

import java.io.Serializable;

/**
 * One dot of a puzzle: the cell it stands on and whether the drawn path has reached it.
 */
public class Flow implements Serializable {

    private Coordinate start;
    private int id;
    private boolean isVisited;
    private CellPath cellPath;

    public Flow(Coordinate start, int id) {
        this.start = start;
        this.id = id;
    }

    public Coordinate getStart() {
        return start;
    }

    public boolean isVisited() {
        return isVisited;
    }

    public void setIsVisited(boolean isVisited) {
        this.isVisited = isVisited;
    }

    public CellPath getCellPath() {
        return cellPath;
    }
}
