/*
 * Tracks the path the player draws on the square board, working only on the static list
 * Puzzle.path, so every CellPath instance reads and edits the same path. append extends the path
 * or backs it up by one point, playing a sound for each outcome; removeFrom cuts the path back;
 * the other methods read or clear the list.
 */
package zallanor.connect.dots.game.data;

import zallanor.connect.dots.common.CommonUtils;
import zallanor.connect.dots.game.controller.GameActivity;
import zallanor.connect.dots.game.widgets.Board;
import zallanor.connect.dots.menu.MainMenuActivity;

import java.util.List;

public class CellPath {

    /**
     * 追加Coordinate1
     *
     * @return 如果为null 代表 出错或者在已存的集合中，不存在数据
     */
    public Boolean append(Coordinate coordinate, Board board) {
        // Coordinate equality compares row and column, so a point already in the path is found
        // even when it is a different object.
        int start = Puzzle.path.indexOf(coordinate);
        if (start >= 0) //说明当前的路径已经在集合中
        {
            //新加入的和老的点是相邻的
            Coordinate lastCoordinate = Puzzle.path.get(Puzzle.path.size() - 1);
            int last = Puzzle.path.indexOf(lastCoordinate);
            // Only touching the point just before the tail backs up: with path [A,B,C], touching B
            // gives start 1 and last 2, so C is dropped and false is returned; touching A or C
            // gives a gap other than 1 and returns null.
            if (last - start == 1) {
                MainMenuActivity.connectDotMediaPlayer.startConnectDotMedia(GameActivity.isGamePaused);
                //相邻的点需要从集合中移除
                Puzzle.path.remove(Puzzle.path.size() - 1);
                return false;
            } else {
                MainMenuActivity.loseMediaPlayer.startLoseMedia();
                return null;
            }
        } else {
            if (board.isInFlowPoints(coordinate) != null) {
                MainMenuActivity.tapMediaPlayer.startTapMedia(GameActivity.isGamePaused);
                //Vibration
                CommonUtils.vibratePhone();
            } else {
                MainMenuActivity.connectDotMediaPlayer.startConnectDotMedia(GameActivity.isGamePaused);
            }
            Puzzle.path.add(coordinate);
            return true;
        }
    }

    /**
     * 向前移除数据
     */
    public void removeFrom(Coordinate coordinate) {

        int start = Puzzle.path.indexOf(coordinate);
        if (start >= 0) //说明当前的路径已经在集合中
        {
            // Walking down from the tail removes the given point and everything after it; a point
            // not in the path leaves it unchanged.
            for (int idx = Puzzle.path.size() - 1; idx >= start; idx--) {
                Puzzle.path.remove(idx);
            }
        }
    }

    /**
     * 是否存在某结点
     */
    public boolean contains(Coordinate coordinate) {
        return Puzzle.path.indexOf(coordinate) >= 0;
    }


    /**
     * 获取坐标点
     */
    public List<Coordinate> getCoordinates() {
        return Puzzle.path;
    }

    /**
     * 重置
     */
    public void reset() {
        if (Puzzle.path != null) {
            Puzzle.path.clear();
        }
    }

    /**
     * 获取集合长度
     */
    public int size() {
        return Puzzle.path.size();
    }

    /**
     * 是否为空
     */
    public boolean isEmpty() {
        return Puzzle.path.isEmpty();
    }
}
