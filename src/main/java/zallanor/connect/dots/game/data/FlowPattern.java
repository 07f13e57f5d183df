package zallanor.connect.dots.game.data;

import java.io.Serializable;

/**
 * One numbered dot of a pattern puzzle: its cell, its number, whether the path has reached it and
 * whether it blinks as a dot still to reach.
 */
public class FlowPattern implements Serializable {

    private CoordinatePattern start;
    private int id;
    private boolean isVisited;
    private boolean isBlink;
    private String patternTagNumber;
    private CellPathPattern cellPath;

    public FlowPattern(CoordinatePattern start, int id) {
        this.start = start;
        this.id = id;
    }

    public CoordinatePattern getStart() {
        return start;
    }

    public boolean isVisited() {
        return isVisited;
    }

    public void setIsVisited(boolean isVisited) {
        this.isVisited = isVisited;
    }

    public boolean isBlink() {
        return isBlink;
    }

    public void setBlink(boolean isBlink) {
        this.isBlink = isBlink;
    }

    public String getPatternTagNumber() {
        return patternTagNumber;
    }

    public void setPatternTagNumber(String patternTagNumber) {
        this.patternTagNumber = patternTagNumber;
    }

    public CellPathPattern getCellPath() {
        return cellPath;
    }
}
