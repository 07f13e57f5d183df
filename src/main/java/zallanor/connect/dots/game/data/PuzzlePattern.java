/*
 * Holds one pattern puzzle's id, size and seed flows, and the static drawn path that
 * CellPathPattern edits and tags with pattern numbers. Because the path is static, every
 * PuzzlePattern shares it and serialization skips it.
 */
package zallanor.connect.dots.game.data;

import java.io.Serializable;
import java.util.ArrayList;

public class PuzzlePattern implements Serializable {

    //已经画的道路
    public static ArrayList<CoordinatePattern> path = new ArrayList<>();

    private CellPathPattern cellPath;

    public CellPathPattern getCellPath() {
        return cellPath;
    }

    public void setCellPath(CellPathPattern cellPath) {
        this.cellPath = cellPath;
    }

    private int id;
    private int size;
    public ArrayList<FlowPattern> flows;

    public PuzzlePattern() {
    }

    public PuzzlePattern(int id, int size) {
        this.id = id;
        this.size = size;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ArrayList<FlowPattern> getFlows() {
        return flows;
    }

    public void setFlows(ArrayList<FlowPattern> flows) {
        this.flows = flows;
    }

    /**
     * 给种子初始化point1
     */
    public void setFlows(int[][] p, int id, int onlyChooseRow, int onlyChooseColumn) {
        if (flows == null) {
            flows = new ArrayList<>();
        }

        for (int i = 0; i < p.length; i++) {
            CoordinatePattern coor = new CoordinatePattern(p[i][0], p[i][1]);
            if (onlyChooseRow == p[i][0] && onlyChooseColumn == p[i][1]) {
                flows.add(new FlowPattern(coor, id));
            } else {
                flows.add(new FlowPattern(coor, id));
            }
        }
    }

}
