/*
 * Draws a number-pattern board as an Android view and turns touches into a single line through
 * neighbouring cells. initializeBoard must run first: it loads the puzzle, the per-cell tag
 * strings, the grid size and the expected order of number tags, and until then onDraw draws
 * nothing. Each touch on an A cell is appended to the puzzle's cell path. validateDots then checks
 * the number tags reached against the expected order, trimming the static PuzzlePattern.path and
 * unmarking dots when they go out of order. isGameFinished asks the activity for the next-level
 * dialog once every dot is visited, while a background timer flips a blink phase that onDraw uses
 * to hide and show red dots.
 */
package zallanor.connect.dots.game.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import zallanor.connect.dots.R;
import zallanor.connect.dots.common.CommonConstants.GameType;
import zallanor.connect.dots.common.CommonUtils;
import zallanor.connect.dots.game.controller.GameActivityConnectPattern;
import zallanor.connect.dots.game.data.CellPathPattern;
import zallanor.connect.dots.game.data.Coordinate;
import zallanor.connect.dots.game.data.CoordinatePattern;
import zallanor.connect.dots.game.data.FlowPattern;
import zallanor.connect.dots.game.data.PuzzlePattern;
import zallanor.connect.dots.game.utils.GameUtilsConnectNumberPattern;
import zallanor.connect.dots.game.utils.GameUtilsFlowNumberPattern;
import zallanor.connect.dots.menu.MainMenuActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BoardCoonectPattern extends View {
    /**
     * Set by initializeBoard; the blink timer posts its redraws through it, and the timer is only
     * started after this is assigned.
     */
    GameActivityConnectPattern context;
    /**
     * Counts 100 ms timer ticks while blinking; it goes back to 0 on the third tick, when the
     * blink phase flips.
     */
    int blinkCounter;
    /**
     * Grid size, 5 by 5 until initializeBoard parses the level's dimension string. Both are
     * divisors in onSizeChanged, so neither may be zero.
     */
    private int NUM_ROWS = 5, NUM_COLS = 5;
    /**
     * Cell where the line must begin: while the path has at most one cell, a touch anywhere else
     * is refused, and a dot on this cell is drawn green.
     */
    private int startRowIndex;
    private int startColumnIndex;
    /**
     * Pixel size of one cell, set in onSizeChanged; every conversion between pixels and grid
     * indices multiplies or divides by these.
     */
    private int cellWidth, cellHeight;
    private Rect rect = new Rect();
    private Paint paintGrid = new Paint(), paintPath = new Paint(), paintCircles = new Paint();
    /**
     * Line through the cell centres of the puzzle's path; onDraw rebuilds it only while that path
     * has cells, and initializeBoard and resetGame reset it.
     */
    public Path path = new Path();
    private ArrayList<FlowPattern> flows;
    private FlowPattern currentFlow = null;
    /**
     * Number tags in the order the level expects them, from the game type's pattern table.
     */
    ArrayList<String> numberPatternList = new ArrayList<>();
    /**
     * Tags reached so far, seeded with the first expected tag, so its size minus one is the step
     * count passed to the activity.
     */
    ArrayList<String> visitedNumberPatternList = new ArrayList<>();
    Bitmap redDot;
    Bitmap greenDot;
    Bitmap canvasBg;
    private PuzzlePattern puzzle;
    private boolean isGameCompleted;
    private boolean isBlink = true;
    private Timer BlinkTimer;
    private int selectedLevel;
    private int selectedGameType;
    /**
     * While set, onTouchEvent ignores every touch inside the grid; showHint sets it and
     * isGameFinished clears it.
     */
    public boolean isHintEnabled;
    /**
     * Gate for extending the line on ACTION_MOVE: set on each ACTION_DOWN, cleared when the first
     * touch misses the start cell or when validateDots rolls back an out-of-order number.
     */
    public boolean isLineDrwaingEnable;
    ArrayList<Coordinate> showDottedHintcordinateArrayList;
    private Vibrator vb;
    /**
     * Blink phase flipped by the timer; while true, blinking red dots are drawn outside the view
     * and so disappear.
     */
    private boolean showHide;
    /**
     * Tile bitmaps scaled to the current cell size; onSizeChanged nulls them so drawGrid decodes
     * and scales them again.
     */
    Bitmap visitableCell;
    Bitmap unvisitableCell;
    /**
     * One string per cell, indexed [row][col], of the form TAG or TAG_NUMBER: tag X marks a
     * blocked cell, tag A a cell the line may enter, and NUMBER is the label shown on a dot there.
     */
    private String[][] tileTag;
    int boardwidth;
    int boardHeight;
    Path dottedPath = new Path();
    /**
     * Dashed white paint for the hint line drawn by drawHints.
     */
    Paint mPaintPath = new Paint();
    public boolean isDottedHintEnabled;
    /**
     * Read once in the constructor; dot scaling cuts more on phones under 5 inches.
     */
    double screenSizeInInch;
    private int moves;

    public BoardCoonectPattern(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintGrid.setStyle(Paint.Style.STROKE);
        paintGrid.setColor(Color.GRAY);
        paintPath.setStyle(Paint.Style.STROKE);
        paintPath.setColor(Color.GREEN);
        paintPath.setStrokeWidth(getResources().getDimension(R.dimen.line_width_));
        paintPath.setStrokeCap(Paint.Cap.ROUND);
        paintPath.setStrokeJoin(Paint.Join.ROUND);
        paintPath.setAntiAlias(true);
        // The context is cast to GameActivityConnectPattern, so the view must be inflated in that
        // activity or construction throws ClassCastException.
        screenSizeInInch = CommonUtils.getScreenSizeInInch(((zallanor.connect.dots.game.controller.GameActivityConnectPattern) getContext()));
        moves = 0;
        mPaintPath.setStyle(Paint.Style.STROKE);
        mPaintPath.setStrokeCap(Paint.Cap.ROUND);
        mPaintPath.setStrokeJoin(Paint.Join.ROUND);
        mPaintPath.setAntiAlias(true);
        mPaintPath.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaintPath.setColor(Color.parseColor("#FFFFFF"));
        mPaintPath.setStrokeWidth(getResources().getDimension(R.dimen.line_width_dash));
        // Dash pattern is on length then gap in pixels: 50 on and 30 off for tablets, 70 and 40
        // otherwise.
        if (CommonUtils.isTablet(getContext())) {
            mPaintPath.setPathEffect(new DashPathEffect(new float[]{50, 30}, 0));
        } else {
            mPaintPath.setPathEffect(new DashPathEffect(new float[]{70, 40}, 0));
        }
    }

    /**
     * Integer division truncates toward zero: with 20 px left padding and 95 px cells, x = 250
     * gives (250 - 20) / 95 = 2, and a point less than one cell width left of the padding still
     * maps to column 0.
     */
    private int xToCol(int x) {
        return (x - getPaddingLeft()) / cellWidth;
    }

    private int yToRow(int y) {
        return (y - getPaddingTop()) / cellHeight;
    }

    /**
     * Left edge of a column: column 2 gives 2 * 95 + 20 = 210, and adding half a cell, 47, gives
     * the centre 257 used for lines and dots.
     */
    private int colToX(int column) {
        return column * cellWidth + getPaddingLeft();
    }

    private int rowToY(int row) {
        return row * cellHeight + getPaddingTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int dimension = Math.min(
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        // A square grid makes the view square, its side the smaller content dimension plus
        // padding, so 600 by 900 content with no padding becomes 600 by 600; any other grid keeps
        // the measured size as it was.
        if (NUM_ROWS == NUM_COLS) {
            setMeasuredDimension(
                    dimension + getPaddingLeft() + getPaddingRight(),
                    dimension + getPaddingTop() + getPaddingBottom());
        } else {
            setMeasuredDimension(
                    getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPaddingLeft() + getPaddingRight(),
                    getMeasuredHeight() - getPaddingTop() - getPaddingBottom() + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The stroke width, at least 1 px, is kept out of the cells so the last grid line still
        // fits: 500 px with 10 px padding on each side and 5 columns gives (500 - 20 - 1) / 5 =
        // 95.
        int strokeWidth = Math.max(1, (int) paintGrid.getStrokeWidth());
        cellWidth = (w - getPaddingLeft() - getPaddingRight() - strokeWidth) / NUM_COLS;
        cellHeight = (h - getPaddingTop() - getPaddingBottom() - strokeWidth) / NUM_ROWS;
        // The tiles are scaled again to the new cells on the next draw.
        visitableCell = unvisitableCell = null;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // tileTag is set only by initializeBoard, and puzzle and flows are used below without
        // checks, so nothing is drawn before that call.
        if (tileTag == null) {
            return;
        }
        // Layers are painted in order: tiles, the dashed hint, the path line, then dots and labels
        // on top.
        drawGrid(canvas);
        if (isDottedHintEnabled) {
            drawHints(canvas);
        }
        // When the puzzle's cell path is null or empty, path is not reset here and whatever it
        // last held is drawn.
        if (!(puzzle.getCellPath() == null) && !puzzle.getCellPath().isEmpty()) {
            path.reset();
            paintPath.setColor(Color.parseColor("#000000"));
            paintPath.setFilterBitmap(true);
            paintPath.setAntiAlias(true);
            final List<CoordinatePattern> coordinates = puzzle.getCellPath().getCoordinates();
            final CoordinatePattern cell = coordinates.get(0);
            // Each point is a cell centre, e.g. row 1, column 2 with 95 px cells and 20 px padding
            // gives (257, 162).
            path.moveTo(colToX(cell.getCol()) + cellWidth / 2, rowToY(cell.getRow()) + cellHeight / 2);
            for (int i = 1; i < coordinates.size(); i++) {
                final CoordinatePattern cell2 = coordinates.get(i);
                path.lineTo(colToX(cell2.getCol()) + cellWidth / 2, rowToY(cell2.getRow()) + cellHeight / 2);
            }
        }
        canvas.drawPath(path, paintPath);
        float circleLeft, circleTop;
        // Every flow is drawn as one dot at its start cell.
        for (FlowPattern flow : flows) {
            paintCircles.setColor(Color.BLUE);
            if (redDot == null) {
                // Dot bitmaps are scaled once from cell size, screen density, screen size and level
                redDot = BitmapFactory.decodeResource(getResources(), R.drawable.red_dot);
                greenDot = BitmapFactory.decodeResource(getResources(), R.drawable.green_dot);
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) getContext()
                        .getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay()
                        .getMetrics(metrics);
                final int dens = metrics.densityDpi;
                float density = getContext().getResources().getDisplayMetrics().density;
                // With density at least 2, size / density * 2 is at most size, so the branch below
                // runs only when the two are equal, e.g. a phone whose density is exactly 2.
                if (density < 2) {
                    density = 2;
                }
                if (CommonUtils.isTablet(getContext())) {
                    density = density * 2;
                }
                int size = Math.max(cellWidth, cellHeight);
                // Tablets size the dot from the larger cell side, phones from the smaller.
                if (!(CommonUtils.isTablet(getContext())))
                    size = Math.min(cellWidth, cellHeight);
                // Density 3 with 95 by 95 phone cells gives 95 / 3 * 2 = 63; density 2 gives 95,
                // which reaches size and is cut below to 95 - 47 / 2 = 72 in integer arithmetic.
                int dimension = (int) (size / density * 2);
                if (dimension >= size) {
                    // Sides within 10 px of each other use half the cell width as the margin
                    // instead of their difference.
                    int difference = Math.abs(cellHeight - cellWidth);
                    if (difference <= 10) {
                        difference = cellWidth / 2;
                    }
                    dimension = Math.min(cellHeight, cellWidth) - difference / 2;
                    Log.d("dens", "dens" + String.valueOf(dens));
                }
                Log.d("dens", "dens" + String.valueOf(dens));
                // Phones only: the dot shrinks by a fraction chosen by game type, level and screen
                // size, with larger cuts on early levels; connect levels above 7, or above 2 on
                // screens of 5 inches or more, and flow levels above 8 on those screens keep their
                // size.
                if (!(CommonUtils.isTablet(getContext()))) {
                    if (screenSizeInInch < 5) {
                        if (selectedGameType == GameType.FLOW_NUMBER_PATTERN) {
                            if (selectedLevel <= 1) {
                                // A flow level 0 or 1 dot at 72 px becomes 72 - 72 / 3 = 48.
                                dimension = (Math.abs(dimension - (dimension / 3)));
                            } else if (selectedLevel <= 9) {
                                dimension = (Math.abs(dimension - (dimension / 5)));
                            } else {
                                dimension = (Math.abs(dimension - (dimension / 15)));
                            }
                        } else if (selectedGameType == GameType.CONNECT_NUMBER_PATTERN) {
                            switch (selectedLevel) {
                                case 0:
                                case 1:
                                case 2:
                                    dimension = (Math.abs(dimension - (dimension / 6)));
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    dimension = (Math.abs(dimension - (dimension / 10)));
                                    break;
                            }
                        }
                    } else {
                        if (selectedGameType == GameType.FLOW_NUMBER_PATTERN) {
                            switch (selectedLevel) {
                                case 0:
                                case 1:
                                    dimension = (Math.abs(dimension - (dimension / 5)));
                                    break;
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                    dimension = (Math.abs(dimension - (dimension / 7)));
                                    break;
                            }
                        } else if (selectedGameType == GameType.CONNECT_NUMBER_PATTERN) {
                            if (selectedLevel == 0 || selectedLevel == 1 || selectedLevel == 2) {
                                dimension = (Math.abs(dimension - (dimension / 6)));
                            }
                        }
                    }
                }
                // int -= float narrows back to int: continuing the density 2 example, a connect
                // level 1 cut gives 72 - 12 = 60, then 60 - 2.0 = 58.
                dimension -= density;
                // Scaled only on the first draw; redDot is never nulled again, so later size
                // changes keep the dots at this size.
                redDot = Bitmap.createScaledBitmap(redDot, dimension, dimension, false);
                greenDot = Bitmap.createScaledBitmap(greenDot, dimension, dimension, false);
            }
            // Centres the bitmap in the start cell: centre 257 minus half of a 58 px dot puts its
            // left edge at 228.
            circleLeft = colToX(flow.getStart().getCol()) + cellWidth / 2 - redDot.getWidth() / 2;
            circleTop = rowToY(flow.getStart().getRow()) + cellHeight / 2 - redDot.getHeight() / 2;
            // Visited dots are green; a blinking dot is drawn at -2000, -2000, outside the view,
            // during the hidden phase and in place otherwise.
            if (flow.isVisited()) {
                canvas.drawBitmap(greenDot, (int) circleLeft, (int) circleTop, paintCircles);
            } else if (flow.isBlink()) {
                if (showHide) {
                    canvas.drawBitmap(redDot, -2000, -2000, paintCircles);
                } else {
                    canvas.drawBitmap(redDot, (int) circleLeft, (int) circleTop, paintCircles);
                }
            } else {
                canvas.drawBitmap(redDot, (int) circleLeft, (int) circleTop, paintCircles);
            }
            int row = flow.getStart().getRow();
            int col = flow.getStart().getCol();
            // The start cell's dot gets green drawn over whatever was drawn for it above.
            if (row == startRowIndex && col == startColumnIndex) {
                canvas.drawBitmap(greenDot, (int) circleLeft, (int) circleTop, paintCircles);
            }
            drawText(canvas, circleLeft, circleTop, row, col, flow);
        }
    }

    /**
     * Draws a flow's number label over its dot using redDot's size, so it relies on onDraw having
     * scaled the bitmaps first.
     */
    private void drawText(Canvas canvas, float x, float y, int row, int col, FlowPattern flow) {
        if (tileTag == null) {
            return;
        }
        final Paint paint = new Paint();
        paint.setTextSize(getResources().getDimension(R.dimen.pattern_number_text_size));
        paint.setColor(Color.WHITE);
        String tag = flow.getPatternTagNumber();
        // Only offsets the baseline: a one-character tag at text size 30 gives 32, putting the
        // baseline 29 + 8 = 37 px below the dot's top.
        int dimension = tag.length() * (int) paint.getTextSize() + 2;
        int textY = (int) y + redDot.getHeight() / 2 + dimension / 4;
        int textX = (int) (x) + redDot.getWidth() / 3 + (tag.length() * 2);
        if (!TextUtils.isEmpty(tag)) {
            if (tag.length() > 0)
                textY += (int) paint.getTextSize() * 0;
            // Only one- and two-character tags are drawn: one character starts 2 px right of a
            // third of the dot width, two start 4 px left of it; empty and longer tags get no
            // label.
            if (tag.length() == 1)
                canvas.drawText(tag, textX, textY, paint);
            else if (tag.length() == 2)
                canvas.drawText(tag, (int) (x) + redDot.getWidth() / 3 - (tag.length() * 2), textY, paint);
        }
    }

    /**
     * Returns the text after the first underscore up to any next one, so A_3 gives 3; without an
     * underscore it returns an empty string and the dot is unlabelled.
     */
    private String extractNumber(String s) {
        if (!s.contains("_"))
            return "";
        return s.split("_")[1];
    }

    /**
     * Returns the text before the first underscore, so both A and A_3 give A.
     */
    private String extractTag(String s) {
        if (!s.contains("_"))
            return s;
        return s.split("_")[0];
    }

    private void clearScreen(Canvas canvas) {
        canvas.drawRect(0, 0, 0, 0, new Paint());
        for (int row = 0; row < NUM_ROWS; row++)
            for (int col = 0; col < NUM_COLS; col++) {
                canvas.drawBitmap(null, 0, 0, paintCircles);
            }
        invalidate();
    }

    private void drawGrid(Canvas canvas) {
        // Visits every cell row by row; tag X in either case draws the stone tile, every other tag
        // the plain tile.
        for (int row = 0; row < NUM_ROWS; row++) {
            for (int col = 0; col < NUM_COLS; col++) {
                final int x = colToX(col);
                final int y = rowToY(row);
                canvas.drawRect(rect, paintGrid);
                boardwidth = boardwidth + cellWidth;
                boardHeight = boardHeight + cellHeight;
                // Tile bitmaps are scaled once per cell size, on its first draw, to it minus 5 px
                // and drawn 5 px in. Cells must be wider and taller than 5 px, or
                // createScaledBitmap throws.
                if (visitableCell == null) {
                    visitableCell = BitmapFactory.decodeResource(getResources(), R.drawable.square_1);
                    visitableCell = Bitmap.createScaledBitmap(visitableCell, cellWidth - 5, cellHeight - 5, false);
                }
                if (unvisitableCell == null) {
                    unvisitableCell = BitmapFactory.decodeResource(getResources(), R.drawable.stone_block);
                    unvisitableCell = Bitmap.createScaledBitmap(unvisitableCell, cellWidth - 5, cellHeight - 5, false);
                }
                if (extractTag(tileTag[row][col]).equalsIgnoreCase("X")) {
                    // With 95 px cells the 90 px tile drawn 5 px in ends at the next cell's edge,
                    // leaving a 5 px gap along its top and left.
                    canvas.drawBitmap(unvisitableCell, x + 5, y + 5, paintCircles);
                } else {
                    canvas.drawBitmap(visitableCell, x + 5, y + 5, paintCircles);
                }
            }
        }
    }

    /**
     * Orthogonal neighbours only: a diagonal step sums to 2 and the same cell to 0, both false.
     */
    private boolean areNeighbours(int r1, int c1, int r2, int c2) {
        return Math.abs(c1 - c2) + Math.abs(r1 - r2) == 1;
    }

    public void setColor(int color) {
        paintPath.setColor(color);
        invalidate();
    }

    public void reset() {
        // Clears each flow's own cell path and the move count; the puzzle's single cell path and
        // the visited flags are left as they are.
        for (final FlowPattern flow : flows)
            if (flow.getCellPath() != null) flow.getCellPath().reset();
        moves = 0;
        invalidate();
    }

    /**
     * matrixDimension is split on uppercase "X" only. For example, "5X6" gives 5 rows and 6 columns.
     * tileTag is indexed [row][col] for each flow start before these counts are stored.
     */
    public void initializeBoard(GameActivityConnectPattern context, PuzzlePattern puzzle, int selectedLevel, int startRowIndex, int startColumnIndex, String matrixDimension, String[][] tileTag, int selectedGameType) {
        this.context = context;
        this.selectedGameType = selectedGameType;
        this.selectedLevel = selectedLevel;
        isGameCompleted = false;
        isBlink = false;
        showHide = false;
        // PuzzlePattern.path is static, so it is emptied here or validateDots would compare
        // against the previous game's entries.
        if (PuzzlePattern.path != null)
            PuzzlePattern.path.clear();
        path.reset();
        this.puzzle = puzzle;
        this.flows = puzzle.getFlows();
        // Each flow start takes its label from the tile under it; an empty label is kept for tiles
        // without an underscore.
        for (final FlowPattern flow : flows) {
            flow.setPatternTagNumber("");
            int row = flow.getStart().getRow();
            int col = flow.getStart().getCol();
            flow.setPatternTagNumber(extractNumber(tileTag[row][col]));
        }
        this.startRowIndex = startRowIndex;
        this.startColumnIndex = startColumnIndex;
        String[] arr = matrixDimension.split("X");
        this.NUM_ROWS = Integer.parseInt(arr[0].trim());
        this.NUM_COLS = Integer.parseInt(arr[1].trim());
        // A board already laid out keeps its size, so its cells are computed again for this grid.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        moves = 0;
        this.tileTag = tileTag;
        String[] numberPattern = null;
        numberPatternList.clear();
        visitedNumberPatternList.clear();
        // Any other game type leaves numberPatternList empty.
        if (selectedGameType == GameType.FLOW_NUMBER_PATTERN) {
            numberPattern = GameUtilsFlowNumberPattern.getNumberPattern(selectedLevel);
        } else if (selectedGameType == GameType.CONNECT_NUMBER_PATTERN) {
            numberPattern = GameUtilsConnectNumberPattern.getNumberPattern(selectedLevel);
        }
        if (numberPattern != null) {
            for (int i = 0; i < numberPattern.length; i++) {
                numberPatternList.add(numberPattern[i]);
            }
        }
        // Seeds the visited list with the first expected tag; for an empty pattern get(0) throws,
        // the exception is swallowed and both lists stay empty.
        try {
            visitedNumberPatternList.add(numberPatternList.get(0));
        } catch (Exception e) {
        }
        ((GameActivityConnectPattern) getContext()).setStepIndicator(numberPatternList.size());
        // Stopping first lets startTimer build a fresh Timer; the new one ticks idly until
        // validateDots sets isBlink, which was cleared above.
        stopTimer();
        startTimer();
        invalidate();
    }

    public void resetGame() {
        // Empties the static path, the puzzle's cell-path coordinates and the puzzle's flow list
        // in place, then redraws.
        path.reset();
        PuzzlePattern.path.clear();
        if (puzzle != null) {
            if (puzzle.getCellPath() != null && puzzle.getCellPath().getCoordinates() != null) {
                final List<CoordinatePattern> coordinates = puzzle.getCellPath().getCoordinates();
                coordinates.clear();
            }
            if (puzzle != null && puzzle.getFlows() != null) {
                final List<FlowPattern> flows = puzzle.getFlows();
                flows.clear();
            }
        }
        invalidate();
    }

    /**
     * First flow whose start equals the cell by CoordinatePattern.equals, or null when no dot is
     * there.
     */
    public FlowPattern isInFlowPoints(CoordinatePattern cell) {
        for (final FlowPattern flow : flows)
            if (flow.getStart().equals(cell))
                return flow;
        return null;
    }

    /**
     * First flow whose own cell path contains the cell, or null; flows without a path are skipped.
     */
    public FlowPattern isInFlowPaths(CoordinatePattern cell) {
        for (final FlowPattern flow : flows)
            if (flow.getCellPath() != null && flow.getCellPath().contains(cell))
                return flow;
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int col = xToCol(x);
        final int row = yToRow(y);
        // Only the far edges are checked here and such touches are consumed; negative indices are
        // handled per action below.
        if (col >= NUM_COLS || row >= NUM_ROWS)
            return true;
        if (isHintEnabled) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isLineDrwaingEnable = true;
            CoordinatePattern newDot = new CoordinatePattern(row, col);
            // The start cell's dot counts as visited from the first touch on, and again on each
            // release.
            for (FlowPattern flow : flows) {
                if (flow.getStart().getRow() == startRowIndex && flow.getStart().getCol() == startColumnIndex) {
                    flow.setIsVisited(true);
                }
            }
            // While the path has at most one cell, a touch must be on the start cell; a touch
            // elsewhere turns drawing off for this gesture.
            if ((puzzle.getCellPath() == null) || (puzzle.getCellPath() != null && puzzle.getCellPath().isEmpty()) || (puzzle.getCellPath() != null && (puzzle.getCellPath().size()) == 1)) {
                if (row != startRowIndex || col != startColumnIndex) {
                    isLineDrwaingEnable = false;
                    invalidate();
                    return true;
                } else {
                    // With one cell already on the path, touching the start again appends it once
                    // more; if that leaves the path empty, drawing stays off.
                    if (puzzle.getCellPath() != null && !puzzle.getCellPath().isEmpty()) {
                        puzzle.getCellPath().append(newDot, this, tileTag);
                        if (puzzle.getCellPath().isEmpty()) {
                            isLineDrwaingEnable = false;
                            invalidate();
                            return true;
                        }
                    }
                }
            }
            // Only A cells extend the path: a neighbour of the last cell is appended and the dot
            // on the last cell, or else on the new one, takes the visited value append returns,
            // while an empty path starts a new CellPathPattern at the touched cell.
            if (extractTag(tileTag[row][col]).equalsIgnoreCase("A")) {
                FlowPattern pathEndFlow = null;
                if (puzzle.getCellPath() != null && !puzzle.getCellPath().isEmpty()) {
                    final List<CoordinatePattern> coordinates = puzzle.getCellPath().getCoordinates();
                    final CoordinatePattern lastCell = coordinates.get(coordinates.size() - 1);
                    pathEndFlow = isInFlowPoints(lastCell);
                    if (areNeighbours(lastCell.getRow(), lastCell.getCol(), row, col)) {
                        // A null result from append leaves every visited flag as it is.
                        final Boolean changed = puzzle.getCellPath().append(newDot, this, tileTag);
                        FlowPattern lastCellFlow = isInFlowPoints(lastCell);
                        if (lastCellFlow != null) {
                            if (changed != null) {
                                lastCellFlow.setIsVisited(changed);
                                appendNumberTag(pathEndFlow);
                            }
                        } else {
                            FlowPattern newDotFlow = isInFlowPoints(newDot);
                            if (newDotFlow != null && changed != null) {
                                newDotFlow.setIsVisited(changed);
                            }
                        }
                    }
                } else {
                    final CellPathPattern cellPath = new CellPathPattern();
                    cellPath.append(new CoordinatePattern(row, col), this, tileTag);
                    puzzle.setCellPath(cellPath);
                    pathEndFlow = isInFlowPoints(newDot);
                }
            }
            isGameFinished();
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A move a full cell or more above or left of the padding gives a negative index; it
            // plays the lose sound and returns false before tileTag is indexed.
            if (row < 0 || col < 0) {
                invalidate();
                MainMenuActivity.loseMediaPlayer.startLoseMedia();
                return false;
            }
            if (extractTag(tileTag[row][col]).equalsIgnoreCase("A") && isLineDrwaingEnable && !isGameCompleted) {
                if (puzzle.getCellPath() != null && !puzzle.getCellPath().isEmpty()) {
                    CoordinatePattern newDot = new CoordinatePattern(row, col);
                    final List<CoordinatePattern> coordinates = puzzle.getCellPath() != null ? puzzle.getCellPath().getCoordinates() : null;
                    final CoordinatePattern lastCell = puzzle.getCellPath() != null ? coordinates.get(coordinates.size() - 1) : null;
                    // Only a step to an orthogonal neighbour of the last cell is appended; any
                    // other cell, including the last cell itself, is only revalidated.
                    if (areNeighbours(lastCell.getRow(), lastCell.getCol(), row, col)) {
                        final Boolean changed = puzzle.getCellPath().append(newDot, this, tileTag);
                        FlowPattern newDotFlow = isInFlowPoints(newDot);
                        if (newDotFlow != null) {
                            if (changed != null) {
                                newDotFlow.setIsVisited(changed);
                                appendNumberTag(newDotFlow);
                            }
                        } else {
                            FlowPattern lastCellFlow = isInFlowPoints(lastCell);
                            if (lastCellFlow != null) {
                                if (changed != null) {
                                    lastCellFlow.setIsVisited(changed);
                                }
                                appendNumberTag(lastCellFlow);
                            }
                        }
                        // Validation here runs on the cell the line came from, not on the one just
                        // entered.
                        validateDots(lastCell);
                        isGameFinished();
                        invalidate();
                    } else {
                        validateDots(newDot);
                        isGameFinished();
                        invalidate();
                    }
                }
            } else {
                // Reached for a cell not tagged A, for a gesture whose drawing was turned off, or
                // after the game is complete.
                invalidate();
                MainMenuActivity.loseMediaPlayer.startLoseMedia();
                return false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            for (FlowPattern flow : flows) {
                if (flow.getStart().getRow() == startRowIndex && flow.getStart().getCol() == startColumnIndex) {
                    flow.setIsVisited(true);
                }
            }
            new CoordinatePattern(row, col);
            isGameFinished();
            invalidate();
        }
        return true;
    }

    private void validateDots(CoordinatePattern newDot) {
        // Recomputes visited flags, the recorded tag order and blinking from the puzzle's path and
        // the static PuzzlePattern.path; called on every ACTION_MOVE.
        boolean isCurCellOnPath = puzzle.getCellPath().contains(newDot);
        FlowPattern flow = isInFlowPoints(newDot);
        // A dot on the given cell is visited exactly when the puzzle's path contains it, and stops
        // blinking once it is on the path.
        if (flow != null) {
            if (isCurCellOnPath) {
                flow.setIsVisited(true);
                if (!(flow == null)) {
                    flow.setBlink(false);
                }
            } else flow.setIsVisited(false);
        }
        int count = 0;
        for (FlowPattern flow2 : flows) {
            if (flow2.isVisited()) {
                count++;
            }
        }
        // More visited dots than entries in PuzzlePattern.path unmarks every dot, e.g. three
        // visited dots against two entries.
        if (PuzzlePattern.path.size() < count) {
            for (FlowPattern flow2 : flows) {
                if (flow2.isVisited()) {
                    flow2.setIsVisited(false);
                }
            }
        }
        // A visited dot's tag is recorded once; an unvisited dot's tag is removed only while more
        // than one entry is recorded, so the seed stays. The indicator gets size minus one because
        // the seed is not a step.
        for (FlowPattern flow2 : flows) {
            String tag = flow2.getPatternTagNumber();
            if (flow2.isVisited()) {
                if (!TextUtils.isEmpty(tag) && !visitedNumberPatternList.contains(tag)) {
                    visitedNumberPatternList.add(tag);
                    ((GameActivityConnectPattern) getContext()).refreshStepIndicator(visitedNumberPatternList.size() - 1);
                }
            } else {
                if (visitedNumberPatternList.size() > 1)
                    visitedNumberPatternList.remove(tag);
                ((GameActivityConnectPattern) getContext()).refreshStepIndicator(visitedNumberPatternList.size() - 1);
            }
            if (visitedNumberPatternList.size() > 1) {
                // Out of order, e.g. expected 1, 2, 3 with recorded 1, 3: position 1 holds 3
                // instead of 2, so the last path entry and the last recorded tag are dropped, this
                // flow is unmarked and drawing turns off, leaving just 1.
                if (!visitedNumberPatternList.get(visitedNumberPatternList.size() - 1).equalsIgnoreCase(numberPatternList
                        .get(visitedNumberPatternList.size() - 1)) && PuzzlePattern.path.size() > 1) {
                    for (int j = 0; j < visitedNumberPatternList.size(); j++) {
                        if (!visitedNumberPatternList.get(j).equalsIgnoreCase(numberPatternList.get(j))) {
                            PuzzlePattern.path.remove(PuzzlePattern.path.size() - 1);
                            flow2.setIsVisited(false);
                            Log.d("data", "data" + visitedNumberPatternList);
                            visitedNumberPatternList.remove(visitedNumberPatternList.size() - 1);
                            isLineDrwaingEnable = false;
                            ((GameActivityConnectPattern) getContext()).refreshStepIndicator(visitedNumberPatternList.size() - 1);
                        }
                    }
                }
            }
        }
        // Blinking starts when at most one expected tag is still unrecorded: with 4 expected and 3
        // recorded, flows [visited, visited, unvisited, unvisited] make flows 2 and 3 blink.
        if (visitedNumberPatternList.size() >= numberPatternList.size() - 1) {
            int firstUnvisited = -1;
            for (int k = 0; k < flows.size(); k++) {
                if (flows.get(k).isVisited()) {
                    if (!(flow == null)) {
                        flow.setBlink(false);
                    }
                } else {
                    firstUnvisited = k;
                    break;
                }
            }
            if (firstUnvisited >= 0) {
                for (int k = firstUnvisited; k < flows.size(); k++) {
                    // Blink flags are set only when the validated cell holds a dot, but isBlink is
                    // set regardless, which makes the timer start toggling.
                    if (!(flow == null)) {
                        flows.get(k).setBlink(true);
                    }
                    isBlink = true;
                    Log.d("data", "data" + isBlink);
                }
            }
        }
        // With more than one expected number still unvisited, blinking is cleared on every
        // unvisited dot again, as after a step back.
        if (visitedNumberPatternList.size() < numberPatternList.size() - 1) {
            for (FlowPattern flow2 : flows) {
                if (!(flow2.isVisited())) {
                    // These flags also change only when the validated cell holds a dot.
                    if (!(flow == null)) {
                        flow2.setBlink(false);
                    }
                }
            }
        }
    }

    private void isGameFinished() {
        // Every flow must be visited; an empty list counts as finished and a null list never does.
        // On finishing, blinking, the timer and both hint modes stop and the activity shows its
        // next-level dialog.
        isGameCompleted = false;
        boolean isFinished = true;
        if (flows != null) {
            for (final FlowPattern flow : flows) {
                isFinished = (isFinished && flow.isVisited());
                if (!isFinished)
                    break;
            }
            if (isFinished) {
                isBlink = false;
                showHide = false;
                stopTimer();
                isGameCompleted = true;
                isHintEnabled = false;
                isDottedHintEnabled = false;
                ((GameActivityConnectPattern) getContext()).showGoForNextDialog();
                moves = 0;
            }
        }
    }

    public void showDottedHints(ArrayList<Coordinate> showDottedHintcordinateArrayList) {
        // Stores the list reference and draws it on every frame until isGameFinished clears the
        // flag.
        isDottedHintEnabled = true;
        this.showDottedHintcordinateArrayList = showDottedHintcordinateArrayList;
        invalidate();
    }

    public void showHint(CoordinatePattern curCoordinatePattern) {
        // Sets isHintEnabled so the player's touches are ignored, starts a new cell path if there
        // is none or it is empty, then appends the hint cell and marks its dot from append's
        // result.
        isHintEnabled = true;
        if (puzzle.getCellPath() == null || puzzle.getCellPath().isEmpty()) {
            puzzle.setCellPath(new CellPathPattern());
        }
        final Boolean changed = puzzle.getCellPath().append(curCoordinatePattern, this, tileTag);
        FlowPattern flow = isInFlowPoints(curCoordinatePattern);
        if (flow != null) {
            if (changed != null) {
                flow.setIsVisited(changed);
            }
        }
        invalidate();
    }

    /**
     * Runs on the Timer's own thread every 100 ms; with isBlink set, every third tick flips
     * showHide, so a blinking dot stays shown or hidden for 300 ms.
     */
    class MyBlinkTimerTask extends TimerTask {
        @Override
        public void run() {
            if (isBlink) {
                blinkCounter++;
                if (blinkCounter >= 3) {
                    blinkCounter = 0;
                    showHide = !showHide;
                    // invalidate must run on the UI thread, so it is posted through the activity.
                    context.runOnUiThread(() -> invalidate());
                }
                Log.d("canvas Timer", "canvas  Timer" + System.currentTimeMillis() + "\tblinkCounter " + blinkCounter);
            }
        }
    }

    private void startTimer() {
        // Creates a timer only when none exists, so repeated calls never stack timers; the first
        // tick comes after 100 ms.
        if (BlinkTimer == null) {
            BlinkTimer = new Timer();
            BlinkTimer.schedule(new MyBlinkTimerTask(), 100, 100);
        }
    }

    private void stopTimer() {
        // A cancelled java.util.Timer cannot schedule again, so the field is nulled for startTimer
        // to create a new one.
        if (BlinkTimer != null) {
            BlinkTimer.cancel();
            BlinkTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The board leaves its window when the game screen is destroyed or rebuilds its board.
        stopTimer();
        super.onDetachedFromWindow();
    }

    private void drawHints(Canvas canvas) {
        if (showDottedHintcordinateArrayList == null || showDottedHintcordinateArrayList.size() == 0)
            return;
        // Rebuilt on each draw from the hint cells' centres, joined in list order by the dashed
        // paint.
        dottedPath.reset();
        Coordinate cell = showDottedHintcordinateArrayList.get(0);
        dottedPath.moveTo(colToX(cell.getCol()) + cellWidth / 2, rowToY(cell.getRow()) + cellHeight / 2);
        for (int i = 0; i < showDottedHintcordinateArrayList.size(); i++) {
            if (i > 0) {
                final Coordinate coordinate = showDottedHintcordinateArrayList.get(i);
                dottedPath.lineTo(colToX(coordinate.getCol()) + cellWidth / 2, rowToY(coordinate.getRow()) + cellHeight / 2);
            }
            canvas.drawPath(dottedPath, mPaintPath);
        }
    }

    private void appendNumberTag(FlowPattern flow) {
    }
}
