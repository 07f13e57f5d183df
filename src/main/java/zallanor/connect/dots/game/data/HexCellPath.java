/*
 * Tracks the path drawn on the hex board, stored in the static HexPuzzle.path list that every
 * instance shares. append either extends the path, backs it up by one point, or rejects a revisit,
 * playing the matching sound; a new seed point also vibrates the phone.
 */
package zallanor.connect.dots.game.data;

import zallanor.connect.dots.common.CommonUtils;
import zallanor.connect.dots.game.controller.GameActivity;
import zallanor.connect.dots.game.widgets.HexBoard;
import zallanor.connect.dots.menu.MainMenuActivity;

import java.util.List;

public class HexCellPath {

    /**
     * 获取坐标点
     */
    public List<HexCoordinate> getCoordinates() {
        return HexPuzzle.path;
    }

    /**
     * 重置
     */
    public void reset() {
        // HexPuzzle.path must be non-null here; it starts as an empty list.
        HexPuzzle.path.clear();
    }

    /**
     * 是否为空
     */
    public boolean isEmpty() {
        return HexPuzzle.path.isEmpty();
    }

    /**
     * 追加Coordinate1
     *
     * @return 如果为null 代表 出错或者在已存的集合中，不存在数据
     */
    public Boolean append(HexCoordinate coordinate, HexBoard board) {
        //判断加入的点在已有的集合中是否已经存在
        int start = HexPuzzle.path.indexOf(coordinate);
        if (start >= 0) //说明当前的路径已经在集合中
        {
            //新加入的和老的点是相邻的
            HexCoordinate lastCoordinate = HexPuzzle.path.get(HexPuzzle.path.size() - 1);
            int last = HexPuzzle.path.indexOf(lastCoordinate);
            // With path [A,B,C], touching B gives start 1 and last 2, so C is removed and false is
            // returned; touching A or C gives a gap other than 1 and returns null.
            if (last - start == 1) {
                MainMenuActivity.connectDotMediaPlayer.startConnectDotMedia(GameActivity.isGamePaused);
                //相邻的点需要从集合中移除
                HexPuzzle.path.remove(HexPuzzle.path.size() - 1);
                return false;
            } else {
                MainMenuActivity.loseMediaPlayer.startLoseMedia();
                return null;
            }
        } else {
            //当前坐标是种子端点时播放点击音效并振动
            if (board.isInFlowPoints(coordinate) != null) {
                MainMenuActivity.tapMediaPlayer.startTapMedia(GameActivity.isGamePaused);
                CommonUtils.vibratePhone();
            } else {
                MainMenuActivity.connectDotMediaPlayer.startConnectDotMedia(GameActivity.isGamePaused);
            }

            //末尾添加
            HexPuzzle.path.add(coordinate);
            //没有存在，加入集合
            return true;
        }
    }

    /**
     * 是否存在某结点
     */
    public boolean contains(HexCoordinate coordinate) {
        return HexPuzzle.path.indexOf(coordinate) >= 0;
    }

}
