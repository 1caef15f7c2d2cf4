/*
 * Runs one level of a grid maze game on a canvas. start seeds the grid from the level number,
 * keyPressed moves the player and lays mines and bombs, and a timer calls step twice a second to
 * move tanks and count down the bomb fuse. blast clears tents and tanks within reach and reports a
 * hit, a cleared level or a game over back to TankTerror. keyPressed and step are synchronized
 * because both change cells, the tank arrays and the player counters from different threads.
 */
import java.util.*;
import javax.microedition.lcdui.*;

public class GameScreen extends Canvas {
	static final int N = 19, HEART = 1, TENT = 6, WALL = 7, FULL = 3;
	static final int[] DX = {0, 0, -1, 1}, DY = {-1, 1, 0, 0};
	static final int[] COLORS = {0, 0xFF0080, 0xFFFFFF, 0xFF8000, 0xFFFF00, 0xFF0000, 0x808000, 0x808080, 0xFF00};
	int[][] cells = new int[N][N];
	int[] tx = new int[N], ty = new int[N];
	int level, lives, score, bombs, mines, health, time, tanks, x, y, mx, my, bx, by, fuse;
	boolean map;
	Random random;
	Timer timer;

	void start(int level, int lives, int score, int bombs, int mines) {
		this.level = level;
		this.lives = lives;
		this.score = score;
		this.bombs = bombs;
		this.mines = mines;
		// Seeding with the level makes each level's layout repeat every time it starts; tank moves
		// in step draw from the same generator.
		random = new Random(level);
		health = FULL;
		time = tanks = fuse = 0;
		x = y = 1;
		mx = -1;
		// Border rows and columns and every cell with both indices even are walls; other cells
		// become tents one time in four, except where i+j is 3 or less, so the player at (1,1)
		// always starts with free cells around.
		for (int i = 0; i < N; i++)
			for (int j = 0; j < N; j++)
				cells[i][j] = i % (N - 1) == 0 || j % (N - 1) == 0 || i % 2 + j % 2 == 0 ? WALL : i + j > 3 && random.nextInt(4) == 0 ? TENT : 0;
		// Items go on empty cells with i+j of at least 6, and a rejected spot retries by undoing
		// k. The first becomes a heart (1), the second a value-2 pickup, and the remaining level+2
		// are tanks, kept only in tx/ty and never written into cells.
		for (int k = 0; k < level + 4; k++) {
			int i = random.nextInt(N), j = random.nextInt(N);
			if (cells[i][j] != 0 || i + j < 6)
				k--;
			else if (k < 2)
				cells[i][j] = HEART + k;
			else {
				tx[tanks] = i;
				ty[tanks++] = j;
			}
		}
	}

	protected synchronized void keyPressed(int key) {
		int a = getGameAction(key), nx = x + (key == KEY_NUM4 || a == LEFT ? -1 : key == KEY_NUM6 || a == RIGHT ? 1 : 0);
		int ny = y + (key == KEY_NUM2 || a == UP ? -1 : key == KEY_NUM8 || a == DOWN ? 1 : 0), cell = cells[nx][ny];
		// Key 1 detonates a mine that is already laid, and otherwise lays one where the player
		// stands; mx of -1 means no mine is down.
		if (key == KEY_NUM1 && mx >= 0) {
			blast(mx, my);
			mx = -1;
		} else if (key == KEY_NUM1 && mines > 0) {
			mines--;
			mx = x;
			my = y;
		} else if (key == KEY_NUM3 && fuse == 0 && bombs > 0) {
			bombs--;
			bx = x;
			by = y;
			fuse = 4;
		} else if (key == KEY_NUM0) {
			map = !map;
		} else if (cell < TENT) {
			if (cell == HEART)
				lives++;
			if (cell > HEART) {
				bombs++;
				mines++;
				health = FULL;
			}
			cells[nx][ny] = 0;
			x = nx;
			y = ny;
		}
		repaint();
	}

	void blast(int bx, int by) {
		boolean hurt = false;
		// Each of the four arms covers the centre plus up to two cells and stops at a wall, so a
		// blast at (1,1) going right reaches (2,1) and (3,1).
		for (int d = 0; d < 4; d++)
			for (int i = 0, cx = bx, cy = by; i < 3 && cells[cx][cy] != WALL; i++, cx += DX[d], cy += DY[d]) {
				if (cells[cx][cy] == TENT)
					cells[cx][cy] = 0;
				hurt |= cx == x && cy == y;
				// Counting down lets a removed tank be replaced by the last entry, which has
				// already been checked, so no entry is skipped.
				for (int k = tanks; --k >= 0;)
					if (tx[k] == cx && ty[k] == cy) {
						tx[k] = tx[--tanks];
						ty[k] = ty[tanks];
						score += 100;
					}
			}
		if (hurt)
			hit();
		if (tanks == 0)
			TankTerror.levelPassed();
	}

	void hit() {
		// A life holds FULL hits; when health runs out it refills and one life is lost.
		if (--health == 0) {
			health = FULL;
			if (--lives == 0)
				TankTerror.gameOver();
		}
	}

	synchronized void step() {
		time++;
		if (fuse > 0 && --fuse == 0)
			blast(bx, by);
		for (int k = 0; k < tanks; k++) {
			// A tank next to the player hurts it instead of moving; otherwise it steps in a random
			// direction unless that cell is a wall, and it may enter tents.
			int d = random.nextInt(4), nx = tx[k] + DX[d], ny = ty[k] + DY[d];
			if (Math.abs(tx[k] - x) + Math.abs(ty[k] - y) == 1)
				hit();
			else if (cells[nx][ny] != WALL) {
				tx[k] = nx;
				ty[k] = ny;
			}
		}
	}

	protected void showNotify() {
		// A fresh timer is needed each time the screen is shown, because hideNotify cancels the
		// old one.
		timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				step();
				repaint();
			}
		}, 500, 500);
	}

	protected void hideNotify() {
		timer.cancel();
	}

	void cell(Graphics g, int color, int i, int j, int c) {
		g.setColor(COLORS[color]);
		g.fillRect(i * c, j * c, c - 1, c - 1);
	}

	protected void paint(Graphics g) {
		// Map mode shrinks cells to fit the width at the origin; otherwise 16-pixel cells are
		// shifted so the player sits at the screen centre.
		int w = getWidth(), h = getHeight(), c = map ? w / N : 16, ox = map ? 0 : w / 2 - x * c, oy = map ? 0 : h / 2 - y * c;
		g.setColor(0);
		g.fillRect(0, 0, w, h);
		g.translate(ox, oy);
		for (int i = 0; i < N; i++)
			for (int j = 0; j < N; j++)
				cell(g, cells[i][j], i, j, c);
		if (fuse > 0)
			cell(g, 3, bx, by, c);
		if (mx >= 0)
			cell(g, 4, mx, my, c);
		for (int k = 0; k < tanks; k++)
			if (cells[tx[k]][ty[k]] != TENT)
				cell(g, 5, tx[k], ty[k], c);
		cell(g, 8, x, y, c);
		g.translate(-ox, -oy);
		g.setColor(0xFFFFFF);
		// time counts half-second steps, so time/2 shows seconds.
		g.drawString(GameTexts.texts[41] + level + "  " + GameTexts.texts[42] + time / 2, 0, 0, Graphics.TOP | Graphics.LEFT);
		int[] values = {lives, health, bombs, mines, score};
		for (int k = 0; k < 5; k++) {
			g.setColor(COLORS[k + 1]);
			g.drawString("" + values[k], k * 35, h, Graphics.BOTTOM | Graphics.LEFT);
		}
	}
}
