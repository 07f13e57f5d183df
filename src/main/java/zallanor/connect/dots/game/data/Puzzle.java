/*
 * Holds one square puzzle's id, size and seed flows, plus the static drawn path that CellPath
 * reads and edits. Being static, the path is shared by all Puzzle objects and is not part of a
 * serialized puzzle.
 */
package zallanor.connect.dots.game.data;

import java.io.Serializable;
import java.util.ArrayList;

public class Puzzle implements Serializable {

    //已经画的道路
    public static ArrayList<Coordinate> path = new ArrayList<>();

    private CellPath cellPath;

    public CellPath getCellPath() {
        return cellPath;
    }

    public void setCellPath(CellPath cellPath) {
        this.cellPath = cellPath;
    }

    private int id;
    private int size;
    public ArrayList<Flow> flows;

    public Puzzle() {
    }

    public Puzzle(int id, int size) {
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

    public ArrayList<Flow> getFlows() {
        return flows;
    }

    public void setFlows(ArrayList<Flow> flows) {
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
            Coordinate coor = new Coordinate(p[i][0], p[i][1]);
            if (onlyChooseRow == p[i][0] && onlyChooseColumn == p[i][1]) {
                flows.add(new Flow(coor, id));
            } else {
                flows.add(new Flow(coor, id));
            }
        }
    }

}
