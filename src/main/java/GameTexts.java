/*
 * Keeps the game's user-visible strings in one table indexed by position, and turns chosen entries
 * into the commands and label arrays that other code reads. initCommands builds lcdui Command
 * objects into static fields of TankTerror, giving several commands the same text. It then fills
 * the high-score label array and the default name array from fixed table positions. Both arrays
 * stay null until initCommands runs, so it must be called before anything reads them.
 */
import javax.microedition.lcdui.Command;

public class GameTexts {
	/**
	 * Entries are looked up only by their position, which the numbered comments mark. Inserting or
	 * removing an entry shifts every later index and breaks each lookup by number, such as
	 * texts[36] for the first high-score label. Some strings appear more than once (Help at 6, 9
	 * and 49; Exit at 0 and 52). Each copy holds its own slot, so merging duplicates would shift
	 * indices too.
	 */
	public static String[] texts = new String[]{
			/**
			 *  0
			 */
			"Exit",
			/**
			 *  1
			 */
			"Loading ",
			/**
			 *  2
			 */
			"Cancel",
			/**
			 *  3
			 */
			"OK",
			/**
			 *  4
			 */
			"Select",
			/**
			 *  5
			 */
			"Back",
			/**
			 *  6
			 */
			"Help",
			/**
			 *  7
			 */
			"Pause",
			/**
			 *  8
			 */
			"Time Bonus",
			/**
			 *  9
			 */
			"Help",
			/**
			 *  10
			 */
			"Use joystick or <2>, <4>, <6>, <8> to move. Press <1> to leave a mine. Press again to blow it up. Press <3> to drop a bomb. It explodes automatically. Press <0> to view/hide the level map. The object is to destroy all the enemy tanks terrorizing each of the 10 maze levels. Your hero moves around the maze, setting and exploding bombs and mines. When all tanks are destroyed you advance to the next level. There are walls that can't be destroyed, and tents that hide enemy tanks. You have 5 lives per game. You lose health each time an enemy tank hits you. Find bonuses: the \"heart\" icon gives a life, the \"medicine chest\" icon gives you a bomb, a mine, and restores your health back to full. The game ends when you lose your last life or win the game by completing the 10th level.\nContact Northwind Wireless Support at: support@northwind.example",
			/**
			 *  11
			 */
			"About",
			/**
			 *  12
			 */
			"Tank Terror(TM)\nVersion 1.7.14\n©2003 Exclusively licensed to and published by Northwind Inc.Northwind, Northwind Wireless and the respective logos are trademarks and/or registered trademarks of Northwind Inc. All Rights Reserved.\n \n7-19575-73086-0\n",
			/**
			 *  13
			 */
			"Credits",
			/**
			 *  14
			 */
			"NORTHWIND TEAM\n \nExecutive Producer:\nAdam Grey\n \nProducer:\nBrian T. Hale\n \nAssociate Producer:\nColin Marsh\n \nAssistant Producer:\nDiana Vale\n \nSenior Tester:\nEdward Stone\n \nTesters:\nFiona Reed\nGeorge Lane\nHenry Wood\nIvan Park\n \nDEVELOPMENT TEAM\n \nProgrammer:\nKevin Moore\n \nDesigner:\nLeon Price\n \nArtists:\nMartin Cole\nNina Frost\n \nTechnical Writer:\nOlivia Hart\n \nQA and Testing:\nPaula Brooks\nQuentin Shaw\n \nProducers:\nRobert Finch\nSamuel Ward\n \nExecutive Producer:\nThomas Blake\n",
			/**
			 *  15
			 */
			"FIRST PLACE!",
			/**
			 *  16
			 */
			"NEW CHAMPION!",
			/**
			 *  17
			 */
			"HIGH SCORES",
			/**
			 *  18
			 */
			"NEW #",
			/**
			 *  19
			 */
			" Score!",
			/**
			 *  20
			 */
			"Game Saved",
			/**
			 *  21
			 */
			"Game Loaded",
			/**
			 *  22
			 */
			"Level Passed",
			/**
			 *  23
			 */
			"Tank Terror(TM)",
			/**
			 *  24
			 */
			"LOW MEMORY.\nUnable to access data.",
			/**
			 *  25
			 */
			"Alice",
			/**
			 *  26
			 */
			"Bill",
			/**
			 *  27
			 */
			"Carla",
			/**
			 *  28
			 */
			"David",
			/**
			 *  29
			 */
			"Eva",
			/**
			 *  30
			 */
			"Player",
			/**
			 *  31
			 */
			"GAME OVER.\nYour score is ",
			/**
			 *  32
			 */
			".\nThis is the ",
			/**
			 *  33
			 */
			" score!\n",
			/**
			 *  34
			 */
			"Highest Score: ",
			/**
			 *  35
			 */
			"Enter your name:",
			/**
			 *  36
			 */
			"HIGHEST",
			/**
			 *  37
			 */
			"#2",
			/**
			 *  38
			 */
			"#3",
			/**
			 *  39
			 */
			"#4",
			/**
			 *  40
			 */
			"#5",
			/**
			 *  41
			 */
			"Level ",
			/**
			 *  42
			 */
			"Time: ",
			/**
			 *  43
			 */
			"Tank Terror(TM)",
			/**
			 *  44
			 */
			"Continue",
			/**
			 *  45
			 */
			"New Game",
			/**
			 *  46
			 */
			"Save Game",
			/**
			 *  47
			 */
			"Load Game",
			/**
			 *  48
			 */
			"High Scores",
			/**
			 *  49
			 */
			"Help",
			/**
			 *  50
			 */
			"Credits",
			/**
			 *  51
			 */
			"About",
			/**
			 *  52
			 */
			"Exit",
			/**
			 *  53
			 */
			".\n"};

	/**
	 * initCommands fills this with entries 36 to 40, giving five rank labels in order from the top
	 * rank down to the fifth.
	 */
	public static String[] highScoreLabels;
	/**
	 * initCommands fills this with entries 25 to 29 followed by an empty string, so it holds six
	 * elements, one more than highScoreLabels.
	 */
	public static String[] defaultNames;

	/**
	 * Each call creates new Command objects and arrays and overwrites the earlier references in
	 * the static fields.
	 */
	public void initCommands() {
		TankTerror.exitCommand = new Command(texts[0], Command.BACK, 1);
		TankTerror.cancelCommand = new Command(texts[2], Command.BACK, 1);
		TankTerror.okCommand = new Command(texts[3], Command.OK, 1);
		// This has the same label, type and priority as okCommand but is a separate object, so a
		// command listener can tell the two apart by reference.
		TankTerror.alertOkCommand = new Command(texts[3], Command.OK, 1);
		TankTerror.selectCommand = new Command(texts[4], Command.OK, 1);
		TankTerror.backCommand = new Command(texts[5], Command.BACK, 1);
		TankTerror.helpOkCommand = new Command(texts[3], Command.OK, 1);
		TankTerror.aboutOkCommand = new Command(texts[3], Command.OK, 1);
		TankTerror.creditsOkCommand = new Command(texts[3], Command.OK, 1);
		TankTerror.highScoresOkCommand = new Command(texts[3], Command.OK, 1);
		TankTerror.gameOverOkCommand = new Command(texts[3], Command.OK, 1);
		TankTerror.levelOkCommand = new Command(texts[3], Command.OK, 1);
		// Only the help command uses the SCREEN type and priority 2. Every other command here is
		// BACK or OK with priority 1.
		TankTerror.helpCommand = new Command(texts[6], Command.SCREEN, 2);
		// Pause is typed BACK, like the exit, cancel and back commands.
		TankTerror.pauseCommand = new Command(texts[7], Command.BACK, 1);
		highScoreLabels = new String[]{
				texts[36],
				texts[37],
				texts[38],
				texts[39],
				texts[40]};
		defaultNames = new String[]{
				texts[25],
				texts[26],
				texts[27],
				texts[28],
				texts[29],
				""};
	}
}
