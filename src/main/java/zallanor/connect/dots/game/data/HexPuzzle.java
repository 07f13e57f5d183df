/*
 * Holds one hex puzzle's id, size and list of seed flows, and exposes the static path being drawn.
 * Being static, the path belongs to no single puzzle, is shared by all of them and is left out
 * when a puzzle is serialized.
 */
package zallanor.connect.dots.game.data;

import java.io.Serializable;
import java.util.ArrayList;

public class HexPuzzle implements Serializable {

    //已经画的道路
    public static ArrayList<HexCoordinate> path = new ArrayList<>();

    private HexCellPath cellPath;

    public HexCellPath getCellPath() {
        return cellPath;
    }

    public void setCellPath(HexCellPath cellPath) {
        this.cellPath = cellPath;
    }

    private int id;
    private int size;
    public ArrayList<HexFlow> flows;

    public HexPuzzle() {
    }

    public HexPuzzle(int id, int size) {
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

    public ArrayList<HexFlow> getFlows() {
        return flows;
    }

    public void setFlows(ArrayList<HexFlow> flows) {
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
            HexCoordinate coor = new HexCoordinate(p[i][0], p[i][1]);
            if (onlyChooseRow == p[i][0] && onlyChooseColumn == p[i][1]) {
                flows.add(new HexFlow(coor, id));
            } else {
                flows.add(new HexFlow(coor, id));
            }
        }
    }

}
