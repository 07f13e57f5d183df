/*
 * Keeps the same drawing-path bookkeeping as the square board, but on the static
 * PuzzlePattern.path list and with one extra step. Before append looks at the path, it copies a
 * pattern number from the given tag matrix onto the coordinate. The number is the text after the
 * first underscore of that cell's tag, so points in the path carry the pattern they belong to.
 */
package zallanor.connect.dots.game.data;

import android.text.TextUtils;

import zallanor.connect.dots.common.CommonUtils;
import zallanor.connect.dots.game.controller.GameActivityConnectPattern;
import zallanor.connect.dots.game.widgets.BoardCoonectPattern;
import zallanor.connect.dots.menu.MainMenuActivity;

import java.util.List;

public class CellPathPattern {

    /**
     * 取"origin_1"中取出"1"
     */
    private String extractNumber(String originStr) {
        // Tags without an underscore yield an empty string, which append treats as no number; with
        // several underscores only the second part is returned, so "a_2_b" gives "2".
        if (originStr.contains("_")) {
            String[] parts = originStr.split("_");
            return parts[1];
        }
        return "";
    }

    /**
     * 追加Coordinate1
     *
     * @return 如果为null 代表 出错或者在已存的集合中，不存在数据
     */
    public Boolean append(CoordinatePattern coordinate, BoardCoonectPattern board, String[][] matrixContent) {
        //Pattern
        if (null != matrixContent)  //矩阵转移过来的数据不为空
        {
            // The matrix is indexed [row][col] by the coordinate, so it must cover every board
            // position passed in.
            String tagOri = matrixContent[coordinate.getRow()][coordinate.getCol()];
            String tagTrans = extractNumber(tagOri);
            // An empty result leaves any tag already on the coordinate as it was instead of
            // clearing it.
            if (!TextUtils.isEmpty(tagTrans)) {
                coordinate.setPatternTagNumber(tagTrans);
            }
        }


        int start = PuzzlePattern.path.indexOf(coordinate);
        if (start >= 0) //说明当前的路径已经在集合中
        {
            //新加入的和老的点是相邻的
            CoordinatePattern lastCoordinate = PuzzlePattern.path.get(PuzzlePattern.path.size() - 1);
            int last = PuzzlePattern.path.indexOf(lastCoordinate);
            // As on the square board, only touching the point just before the tail removes the
            // tail and returns false; any other revisit plays the lose sound and returns null.
            if (last - start == 1) {
                MainMenuActivity.connectDotMediaPlayer.startConnectDotMedia(GameActivityConnectPattern.isGamePaused);
                //相邻的点需要从集合中移除
                PuzzlePattern.path.remove(PuzzlePattern.path.size() - 1);
                return false;
            } else {
                MainMenuActivity.loseMediaPlayer.startLoseMedia();
                return null;
            }
        } else {
            if (board.isInFlowPoints(coordinate) != null) {
                MainMenuActivity.tapMediaPlayer.startTapMedia(GameActivityConnectPattern.isGamePaused);
                //Vibration
                CommonUtils.vibratePhone();
            } else {
                MainMenuActivity.connectDotMediaPlayer.startConnectDotMedia(GameActivityConnectPattern.isGamePaused);
            }
            PuzzlePattern.path.add(coordinate);
            return true;
        }
    }

    /**
     * 向前移除数据
     */
    public void removeFrom(CoordinatePattern coordinate) {

        int start = PuzzlePattern.path.indexOf(coordinate);
        if (start >= 0) //说明当前的路径已经在集合中
        {
            // Removes from the tail down to and including the given point; a point not in the path
            // changes nothing.
            for (int idx = PuzzlePattern.path.size() - 1; idx >= start; idx--) {
                PuzzlePattern.path.remove(idx);
            }
        }
    }

    /**
     * 是否存在某结点
     */
    public boolean contains(CoordinatePattern coordinate) {
        return PuzzlePattern.path.indexOf(coordinate) >= 0;
    }


    /**
     * 获取坐标点
     */
    public List<CoordinatePattern> getCoordinates() {
        return PuzzlePattern.path;
    }

    /**
     * 重置
     */
    public void reset() {
        if (PuzzlePattern.path != null) {
            PuzzlePattern.path.clear();
        }
    }

    /**
     * 获取集合长度
     */
    public int size() {
        return PuzzlePattern.path.size();
    }

    /**
     * 是否为空
     */
    public boolean isEmpty() {
        return PuzzlePattern.path.isEmpty();
    }
}
