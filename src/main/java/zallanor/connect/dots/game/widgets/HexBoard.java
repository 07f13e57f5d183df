package zallanor.connect.dots.game.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import zallanor.connect.dots.R;
import zallanor.connect.dots.game.controller.GameActivity;
import zallanor.connect.dots.game.data.HexCellPath;
import zallanor.connect.dots.game.data.HexCoordinate;
import zallanor.connect.dots.game.data.HexFlow;
import zallanor.connect.dots.game.data.HexPuzzle;
import zallanor.connect.dots.menu.MainMenuActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a hexagon of hex cells with BOARD_SIZE cells per edge, plus the path and the flow dots,
 * and turns touches into path steps. Cells are 1-based (column, row). With BOARD_SIZE 4 the
 * columns hold 4, 5, 6, 7, 6, 5, 4 cells.
 */
public class HexBoard extends View {

	// ---------------------------------------------------
	// Constants
	private final int BOARD_SIZE = 4;

	// Paint objects
	private Paint m_paintGrid = new Paint();
	private Paint m_paintPath = new Paint();
	private Paint paintCircles = new Paint();
	
	// ---------------------------------------------------
	// Path objects
	private Path m_path = new Path();
	private HexCellPath m_cellPath = new HexCellPath();

	// ---------------------------------------------------
	// Variables

	// default size
	private int NUM_ROWS = 5;
	private int NUM_COLS = 5;

	private int m_cellWidth;
	private int m_cellHeight;
	private int m_xCellShift;
	private int m_yCellShift;

	private String[][] tileTag;

	private HexPuzzle puzzle;
	private ArrayList<HexFlow> flows;
	private HexFlow currentFlow = null;
	
	public boolean isHintEnabled;
	private int moves;
	private boolean isGameCompleted;
	private int selectedGameType;
	private int selectedLevel;
	private int startRowIndex;
	private int startColumnIndex;

	
	Bitmap redDot, greenDot, visitableCell, unvisitableCell;
	Bitmap canvasBg;
	private Vibrator vb;
	
	public boolean isLineDrwaingEnable;
	double screenSizeInInch;
	
	public HexBoard(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The context is cast to Activity here and to GameActivity when the game completes.
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		

		// Calculate size of hexagon
		m_cellWidth = 4 * ((metrics.widthPixels - getPaddingLeft() - getPaddingRight()) / (2 * BOARD_SIZE));
		// Each division truncates. For 1080 px without padding: 1080 / 8 = 135, times 4 is 540,
		// and over 3 gives 180 px. Seven columns then span 6 * 135 + 180 = 990 px.
		m_cellWidth /= 3;

		// This is the flat-top hexagon height. A 180 px width gives 90 * 1.732, truncated to 155.
		m_cellHeight = (int) (m_cellWidth / 2 * Math.sqrt(3));
		m_xCellShift = (int) (m_cellWidth * 3 / 4f);
		m_yCellShift = m_cellHeight / 2;

		// Apply Default Attributes
		m_paintPath.setStyle(Paint.Style.STROKE);
		m_paintPath.setColor(Color.parseColor("#33B5E5"));
		m_paintPath.setStrokeWidth(getResources().getDimension(R.dimen.line_width_));
		m_paintPath.setStrokeCap(Paint.Cap.ROUND);
		m_paintPath.setStrokeJoin(Paint.Join.ROUND);
		m_paintPath.setFilterBitmap(true);
		m_paintPath.setAntiAlias(true);// Removes jagged edges on non 90 degree
										// shapes
		
		// dots
		paintCircles.setColor(Color.BLUE);
		paintCircles.setColor(Color.parseColor("#33B5E5"));
		paintCircles.setStrokeWidth(getResources().getDimension(R.dimen.line_width_));
		paintCircles.setStrokeCap(Paint.Cap.ROUND);
		paintCircles.setStrokeJoin(Paint.Join.ROUND);
		paintCircles.setAntiAlias(true);
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// initializeBoard sets tileTag and flows, so nothing is drawn before it runs.
		if (tileTag == null)
			return;
		drawHexGrid(canvas);
		drawPath(canvas);
		drawFlows(canvas);

	}

	private void drawHexGrid(Canvas canvas) {
		//TODO: Draw only rect on which onTouch occur
		
		for (int i = 1; i <= 2 * BOARD_SIZE - 1; i++) {
			// Keeps j below 2 * BOARD_SIZE - |BOARD_SIZE - i|, the same bound onTouchEvent uses.
			// tileTag is indexed [column][row] from 1, so it needs 2 * BOARD_SIZE entries per
			// side.
			for (int j = 1; j <= 2 * BOARD_SIZE - 1; j++)
				if (2 * BOARD_SIZE > Math.abs(BOARD_SIZE - i) + j) {
					float x = (i - 1) * m_xCellShift;
					// Each column away from the centre drops by half a cell.
					float y = (float) j * m_cellHeight + Math.abs(BOARD_SIZE - i) * m_yCellShift;
					drawHex(x, y, canvas, i, j, tileTag[i][j]);

				}
		}
	}

	/**
	 * Draws one hexagon cell with its background and its coordinates
	 * 
	 * @param x
	 *            top left corner of the rectangle
	 * @param y
	 *            top left corner of the rectangle
	 * @param canvas
	 *            Canvas to draw on
	 * @param i
	 *            first coordinate of the cell
	 * @param j
	 *            second coordinate of the cell
	 * @param tag
	 *            "A" for a visitable cell
	 */
	private void drawHex(float x, float y, Canvas canvas, int i, int j, String tag) {
		float w = m_cellWidth;
		float h = m_cellHeight;

		/*
		 *   ______
		 * _/      \_
		 * \_      _/
		 *   \____/
		 *   
		 *   6 Points
		 */

		canvas.drawLine(x, y + h / 2, x + w / 4, y, m_paintGrid);
		canvas.drawLine(x + w / 4, y, x + 3 * w / 4, y, m_paintGrid);
		canvas.drawLine(x + 3 * w / 4, y, x + w, y + h / 2, m_paintGrid);
		canvas.drawLine(x + w, y + h / 2, x + 3 * w / 4, y + h, m_paintGrid);
		canvas.drawLine(x + 3 * w / 4, y + h, x + w / 4, y + h, m_paintGrid);
		canvas.drawLine(x + w / 4, y + h, x, y + h / 2, m_paintGrid);
		Log.d("i,j", "i -> "+i+"\tj ->"+j);
		
		if(visitableCell == null){
			visitableCell = BitmapFactory.decodeResource(getResources(), R.drawable.hex_square_visitable);
			visitableCell = Bitmap.createScaledBitmap(visitableCell, m_cellWidth - 5, m_cellHeight - 5, false);
		}
		
		if(unvisitableCell == null){
			unvisitableCell = BitmapFactory.decodeResource(getResources(), R.drawable.hex_square_unvisitable);
			unvisitableCell = Bitmap.createScaledBitmap(unvisitableCell, m_cellWidth - 5, m_cellHeight - 5, false);
		}
		
		// Only "A", in any case, is visitable. A null tag throws.
		if(tag.equalsIgnoreCase("A"))
			canvas.drawBitmap(visitableCell, x + 5, y + 5, paintCircles);
		else
			canvas.drawBitmap(unvisitableCell, x + 5, y + 5, paintCircles);
		
		Paint paint = new Paint();
		paint.setTextSize(5 * 10f);
		paint.setColor(Color.WHITE);
		
		String text = i + "," + j;
		float write_x = x + (m_cellWidth / 2) - text.length();
		float write_y = y + (m_cellHeight / 2) - text.length();
		canvas.drawText(text, write_x, write_y, paint);
	}

	private void drawPath(Canvas canvas) {
		m_path.reset();

		if (!m_cellPath.isEmpty()) {
			// Points come from the static HexPuzzle.path. Each vertex is the centre of its cell's
			// box.
			List<HexCoordinate> pathCoordinates = HexPuzzle.path;
			HexCoordinate start = pathCoordinates.get(0);
			m_path.moveTo(colToX(start.getCol()) + m_cellWidth / 2, rowToY(start.getRow(), start.getCol()) + m_cellHeight / 2);

			for (int i = 1; i < pathCoordinates.size(); ++i) {
				HexCoordinate cell = pathCoordinates.get(i);
				m_path.lineTo(colToX(cell.getCol()) + m_cellWidth / 2, rowToY(cell.getRow(), cell.getCol()) + m_cellHeight / 2);
			}
		}

		canvas.drawPath(m_path, m_paintPath);
	}

	
	private void drawFlows(Canvas canvas) {
		for (HexFlow flow : flows) {
			paintCircles.setColor(Color.BLUE);
			
			if(redDot == null){
				redDot = BitmapFactory.decodeResource(getResources(), R.drawable.red_dot);
				greenDot = BitmapFactory.decodeResource(getResources(), R.drawable.green_dot);
			}
			
			float dotX = colToX(flow.getStart().getCol()) + redDot.getWidth() / 2;
			float dotY = rowToY(flow.getStart().getRow(), flow.getStart().getCol()) + redDot.getHeight() / 2;
			
			if(flow.isVisited())
				canvas.drawBitmap(greenDot, dotX, dotY, paintCircles);
			else 
				canvas.drawBitmap(redDot, dotX, dotY, paintCircles);
			
			int row = flow.getStart().getRow();
			int column = flow.getStart().getCol();
			
			 // The start cell's dot is always drawn green.
			 if(row == startRowIndex && column == startColumnIndex)
				canvas.drawBitmap(greenDot, dotX, dotY, paintCircles);
		}

	}


	
	/**
	 * Converts x co-cordinate to column number
	 * 
	 * @param x
	 *            x value
	 * @return column number
	 */
	private int xToCol(int x) {
		// Inverse of colToX. With 180 px cells, x = 200 gives (200 - 22.5) / 135 = 1.31, so column
		// 2.
		return (int) ((x - 0.125 * m_cellWidth) / (m_cellWidth * 0.75f)) + 1;
	}

	/**
	 * Converts the y value to the row number For easier calculation we are always normalizing the y , where we
	 * assumed left top as a origin , then accordingly we are calculating the row
	 * 
	 * @param y
	 *            y co-ordinate
	 * @param x
	 *            x co-ordinate, converted to the current column number
	 * @return number of row
	 */
	private int yToRow(int y, int x) {
		// Returns 0 above the column's first drawn cell, and onTouchEvent rejects that row.
		int absHeightdiff = (int) (m_cellHeight / 2f * Math.abs(BOARD_SIZE - xToCol(x)));

		if (y < absHeightdiff)
			return 0;

		return (int) ((float) (y - absHeightdiff) / m_cellHeight);
	}

	/**
	 * Converts column number to an x value
	 * 
	 * @param c
	 *            is the column number
	 * @return translated x value
	 */
	private int colToX(int c) {
		// Multiplies before dividing so the 3/4 survives integer division. Column 3 with 180 px
		// cells gives 270.
		return (c - 1) * m_cellWidth * 3 / 4;

	}

	/**
	 * Converts row number to a y value
	 * 
	 * @param r
	 *            row number
	 * @param c
	 *            is the column number
	 * @return translated y value
	 */
	private int rowToY(int r, int c) {
		int absHeightdiff = Math.abs(BOARD_SIZE - c) * (m_cellHeight / 2);

		return absHeightdiff + r * m_cellHeight;
	}

	/**
	 * ########### Class Public Methods ################
	 */

	public void setColor(int color) {
		m_paintPath.setColor(color);
		invalidate();
	}

	private boolean areNeighbours(int col, int row, int col1, int row1) {
		// A step of one row in the same column, or to the next column on the same row or, when
		// that column is nearer the middle (it sits half a cell higher), on the row below, else
		// on the row above. The same cell does not count.
		if ((Math.abs(col - col1) + Math.abs(row - row1)) == 1 || (Math.abs(col - col1) == 1
				&& row1 - row == (Math.abs(BOARD_SIZE - col1) < Math.abs(BOARD_SIZE - col) ? 1 : -1)))
			return true;

		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		
		int col = xToCol(x);
		int row = yToRow(y, x);
		
		// Returning false on ACTION_DOWN stops the rest of the gesture from reaching this view.
		if(row == 0 || col == 0)
			return false;
		
		// Out-of-range cells and touches made while a hint shows are consumed and ignored.
		if(col >= NUM_COLS || row >= NUM_ROWS || isHintEnabled)
			return true;

		if (col >= 2 * BOARD_SIZE)
			return true;

		if (row >= 2 * BOARD_SIZE - Math.abs(BOARD_SIZE - col))
			return true;

		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			isLineDrwaingEnable = true;
			HexCoordinate finalPoint = new HexCoordinate(col, row);
			
			// mark the starting dot as visited
			for(HexFlow flow : flows){
				// This runs on every press, so the start dot counts as visited before the path
				// reaches it.
				if(flow.getStart().getRow() == startRowIndex  && flow.getStart().getCol() == startColumnIndex){
					flow.setIsVisited(true);
					break;
				}
			}

			// With no path, an empty path or a one-cell path, a gesture may only begin on the
			// start cell. Elsewhere drawing stays off until the next press.
			if (puzzle.getCellPath() == null || (puzzle.getCellPath() != null && HexPuzzle.path.isEmpty()) || (puzzle.getCellPath() != null && HexPuzzle.path.size() == 1)) {
				
				if(row == startRowIndex && col == startColumnIndex){
					//do nothing
				}else{
					//get out
					isLineDrwaingEnable = false;
					invalidate();
					return true;
				}
				
				if (puzzle.getCellPath() != null && !HexPuzzle.path.isEmpty()) {
					puzzle.getCellPath().append(finalPoint, this);
					puzzle.getCellPath().getCoordinates();
					puzzle.getCellPath().getCoordinates();

					if (HexPuzzle.path.isEmpty()) {
						//get out
						isLineDrwaingEnable = false;
						invalidate();
						return true;
					}
				}

			}

			if (tileTag[col][row].equalsIgnoreCase("A")) {

				if (puzzle.getCellPath() != null) {
					List<HexCoordinate> coordinates = puzzle.getCellPath().getCoordinates();
					HexCoordinate startPoint = coordinates.get(coordinates.size() - 1);
					isInFlowPoints(startPoint);
					
					// check for valid drawing
					if (areNeighbours(startPoint.getCol(), startPoint.getRow(), col, row)) {
						// A null result leaves the flag unchanged. The dot at the path's end takes
						// priority over the touched cell's dot.
						Boolean visited = puzzle.getCellPath().append(finalPoint, this);
						
						final HexFlow pathEndFlow = isInFlowPoints(startPoint);

						if (pathEndFlow != null) {
							if (visited != null)
								pathEndFlow.setIsVisited(visited);

						} else {
							final HexFlow touchedFlow = isInFlowPoints(finalPoint);
							if (touchedFlow != null) {
								if (visited != null)
									touchedFlow.setIsVisited(visited);
							}
						}
					}
				} else {
					HexCellPath path = new HexCellPath();
					path.append(new HexCoordinate(col, row), this);
					puzzle.setCellPath(path);

					isInFlowPoints(finalPoint);
				}

			}

			isGameFinished();
			invalidate();
			return true;
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			// only visitable cells while drawing is allowed
			if (row < 0 || col < 0 || !tileTag[col][row].equalsIgnoreCase("A") || !isLineDrwaingEnable || isGameCompleted) {
				// Every move that leaves visitable cells, follows no valid press or comes after
				// completion plays the lose sound.
				invalidate();
				MainMenuActivity.loseMediaPlayer.startLoseMedia();
				return false;
			}

			if (puzzle.getCellPath() != null && !puzzle.getCellPath().isEmpty()) {
				HexCoordinate finalPoint = new HexCoordinate(col, row);
				List<HexCoordinate> coordinates = puzzle.getCellPath().getCoordinates();
				HexCoordinate startPoint = coordinates.get(coordinates.size() - 1);

				// check for valid drawing
				if (areNeighbours(startPoint.getCol(), startPoint.getRow(), col, row)) {
					Boolean visited = puzzle.getCellPath().append(finalPoint, this);
					final HexFlow touchedFlow = isInFlowPoints(finalPoint);

					if (touchedFlow != null) {
						if (visited != null)
							touchedFlow.setIsVisited(visited);

					} else {
						final HexFlow pathEndFlow = isInFlowPoints(startPoint);
						if (pathEndFlow != null) {
							if (visited != null)
								pathEndFlow.setIsVisited(visited);
						}
					}
					
					// After a neighbour step the old end cell is revalidated; otherwise the
					// touched cell is.
					validateDots(startPoint);
				} else {
					validateDots(finalPoint);
				}

				isGameFinished();
				invalidate();
			}
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			
			for(HexFlow flow : flows){
				if(flow.getStart().getRow() == startRowIndex  && flow.getStart().getCol() == startColumnIndex){
					flow.setIsVisited(true);
				}
			}
			
			HexCoordinate finalPoint = new HexCoordinate(col, row);

			isGameFinished();
			invalidate();
		}

		return true;
	}

	private void validateDots(HexCoordinate pathEndCordinates) {
		boolean contains = puzzle.getCellPath().contains(pathEndCordinates);
		HexFlow pathEndFlow = isInFlowPoints(pathEndCordinates);
		
		if(pathEndFlow != null)
			pathEndFlow.setIsVisited(contains);
		
		//check flow points visited
		int visited = 0;
		
		for(HexFlow flow : flows){
			if(flow.isVisited())
				visited++;
		}
		
		//flow vs path size
		if(HexPuzzle.path.size() < visited){
			// More visited dots than path cells clears them all, for example 3 visited dots on a
			// 2-cell path.
			for(HexFlow flow : flows){
				if(flow.isVisited())
					flow.setIsVisited(false);
			}
		}
	}

	/**
	 * The game is complete only when every flow is visited, and an empty list counts as complete.
	 * The dialog is requested each time the check passes.
	 */
	private void isGameFinished() {
		isGameCompleted = false;
		if (flows != null) {
			boolean allVisited = true;
			for (HexFlow f : flows) {
				allVisited = f.isVisited();
				if (!allVisited)
					break;
			}

			if (allVisited) {
				isGameCompleted = true;
				((GameActivity) getContext()).showGoForNextDialog();
				moves = 0;
			}
		}
	}

	public void initializeBoard(HexPuzzle puzzle, int level, int rowInd, int colInd, String dimenson, String[][] tileTag, int gameType) {
		this.selectedGameType = gameType;
		this.selectedLevel = level;
		// The static path outlives levels, so it is cleared for each new board.
		isGameCompleted = false;
		if (HexPuzzle.path != null)
			HexPuzzle.path.clear();
		
		m_path.reset();

		this.puzzle = puzzle;
		flows = puzzle.getFlows();
		this.startRowIndex = rowInd;
		this.startColumnIndex = colInd;
		
		// Needs an uppercase X, as in "5X5". A lowercase x leaves one token and throws.
		String[] tokens = dimenson.split("X");
		NUM_ROWS = Integer.parseInt(tokens[0].trim());
		NUM_COLS = Integer.parseInt(tokens[1].trim());
		
		this.moves = 0;

		this.tileTag = tileTag;
		invalidate();
	}

	/**
	 * Returns the first flow whose start equals c, or null.
	 */
	public HexFlow isInFlowPoints(HexCoordinate c) {
		for (HexFlow flow : flows) {
			if (flow.getStart().equals(c))
				return flow;
		}

		return null;
	}

	public HexFlow isInFlowPaths(HexCoordinate c) {
		for (HexFlow flow : flows) {
			if (flow.getCellPath() != null && flow.getCellPath().contains(c))
				return flow;
		}

		return null;
	}
}
