/*
 * Runs one round of an animal-finding game on an AndEngine scene: a grid of tiles is built, random
 * animal sprites are placed on free tiles, and one of them is named on screen and by sound as the
 * target. Touching the tile under the target adds 10 points, shrinks it away, and removeAnimal
 * frees its tile and item, picks a new target and refills the grid. A one-second timer counts the
 * clock down (or up in play-all-day mode), refreshes the time and score texts, makes the target
 * jump as a hint, and switches to GameOverScene once time goes below zero. In play-all-day mode a
 * HUD pause board slides down through downScoreBoard and back up through moveItemsUp, and the
 * shared pauseTime flag gates tile touches, the sound button and the timer.
 */
package com.hs.app.animalfind;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.hs.app.common.Constants;
import com.hs.app.common.ItemSprite;
import com.hs.app.common.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseExponentialOut;
import org.andengine.util.modifier.ease.EaseSineInOut;

public class GameScene extends Scene {

    private int gameMode;
    /**
     * Reset to 0 by time() in each constructor, raised by 10 for each correct tile touch, and
     * shown in the score text each tick and on the pause board.
     */
    public static int score;
    private int maxRows;
    private int maxCols;
    private int leftSpace;
    private int topSpace;
    private int tileSize;
    private int itemSize;
    Camera camera;
    private int time;
    private Sprite sprite;
    private BitmapFont font;
    private BitmapFont nameFont;
    /**
     * changeableText holds the text most recently made by addChangeableText; animalChangeableText
     * is the target-name text, entry 2 of changeableTexts.
     */
    private Text changeableText,animalChangeableText;
    /**
     * Filled by addChangeableText in constructor order: entry 0 is the clock, 1 the score, 2 the
     * target name. The timer and tile touches read them by these positions.
     */
    private List<Text> changeableTexts;
    private Activity activity;
    private Engine engine;
    private String COLON = ":";
    private String ZERO = "0";
    public TextureAtlas textureAtlas;
    private static Text changeablePauseText;
    /**
     * Static so the static downScoreBoard can reach the pause sprites; each constructor replaces
     * it with a new list.
     */
    private static List<Sprite> pauseList;
    private int initialItemsCount;
    /**
     * Grid positions holding an animal; kept in step with gridsNotInUse by addAnimal and
     * removeAnimal so every grid index sits in exactly one of the two lists.
     */
    private List<Integer> gridsInUse;
    private List<Integer> gridsNotInUse;
    /**
     * Same split for indices into Constants.ANIMAL_NAME: items on screen versus items free to be
     * drawn.
     */
    private List<Integer> itemsInUse;
    private List<Integer> itemsNotInUse;
    /**
     * Recent draw history; addAnimal will not pick an item still in this list, even after it has
     * gone back to itemsNotInUse.
     */
    private List<Integer> itemsDisplayed;
    private List<Sprite> grids;
    private HUD hud = new HUD();
    private List<ITextureRegion> tileTextureRegions = new ArrayList<ITextureRegion>();
    private List<Sprite> sprites = new ArrayList<Sprite>();
    public static Map<Integer, TextureRegion> tileTextureRegionMap;
    public static Map<String, TextureRegion> animalTextureRegion;
    /**
     * Maps an item index on screen to its grid position; its size is the number of animals shown,
     * which increaseAnimal uses as its cap.
     */
    private Map<Integer, Integer> itemIndexGridPositionDict;
    private Sound starFlipSound;
    private Sound wrongSound;
    private static Sound animalSound;
    private static Sound jumpSound;
    private ITextureRegion textureRegion;
    ITextureRegion findRegion;
    int x = 250;
    int y = 400;
    /**
     * currentIndex is the target's position in animalUseSprites, currentItemIndex its item index,
     * and currentTileIndex the grid index a touch must match, or -1 once a match has been scored.
     */
    private int currentIndex;
    private int currentItemIndex;
    private int currentTileIndex;
    /**
     * Animals on screen in the order they were added; deleteSprite removes the target from here by
     * currentIndex.
     */
    private static List<ItemSprite> animalUseSprites;
    private List<String> useName = new ArrayList<String>();
    private BitmapTextureAtlas iconTextureAtlas;
    private BitmapTextureAtlas tileTextureAtlas;
    boolean isCapitalAlphabet,isSmallAlphabet,isNumbers,isLetters;
    private int positionY = Utility.randomPosition();
    private int animalJumpTime;
    private PhysicsHandler fishPhysicsHandler;
    /**
     * 0 while running, 1 while paused. It is static so downScoreBoard can set it.
     */
    private static int pauseTime= 0;

    public GameScene(final Engine pEngine, Activity pActivity, int pGameMode) {
        // The maps and lists shared with static methods are created fresh for each scene, so
        // nothing carries over from an earlier round.
        tileTextureRegionMap = new HashMap<Integer, TextureRegion>();
        animalUseSprites = new ArrayList<ItemSprite>();
        this.gameMode = pGameMode;
        changeableTexts = new ArrayList<Text>();
        pauseList = new ArrayList<Sprite>();
        this.activity = pActivity;
        this.engine = pEngine;
        animalTextureRegion = new HashMap<String, TextureRegion>();
        // pauseTime is static and the main-menu button leaves it at 1, so it must be cleared here
        // or a new round would start paused.
        pauseTime= 0;
        // Sets the starting time and resets the static score; play-all-day starts at 0 and counts
        // up.
        time = time();
        Sprite bgSprite = new Sprite(0f, 0f,
                AnimalFindActivity.bgTextureRegion,
                AnimalFindActivity.activity.getVertexBufferObjectManager());
        this.attachChild(bgSprite);
        // The tile image holds six 100x100 tiles side by side, cut into regions at x 0, 100, up to
        // 500 by the loop below.
        tileTextureAtlas = new BitmapTextureAtlas(AnimalFindActivity.activity.getTextureManager(), 1024, 128, TextureOptions.DEFAULT);
        BitmapTextureAtlasTextureRegionFactory.createFromAsset(tileTextureAtlas, pActivity.getBaseContext(), Constants.TILES_IMAGE, 0, 0);
        for(int i = 0; i<6; i++){
            int x = (i%6)*100;
            ITextureRegion tileTextureRegion = TextureRegionFactory.extractFromTexture(tileTextureAtlas, x, 0, 100, 100, true);
            tileTextureRegions.add(tileTextureRegion);
        }
        iconTextureAtlas = new BitmapTextureAtlas(AnimalFindActivity.activity.getTextureManager(), 512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(iconTextureAtlas, pActivity.getBaseContext(), Constants.SOUND_IMAGE, 0, 0);
        // Sound button: replays the current animal name on touch-down, but only while not paused;
        // it answers true to every touch.
        sprite = new Sprite(Constants.kSoundImageX, Constants.kSoundImageY, textureRegion,AnimalFindActivity.activity.getVertexBufferObjectManager()){
            public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
                if(pauseTime == 0){
                    if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
                        animalSound.play();
                    }
                }
                return true;
            }
        };
        sprite.setSize(230, 55);
        registerTouchArea(sprite);
        attachChild(sprite);
        sprites.add(sprite);
        // These regions share iconTextureAtlas: the sound button at x 0, the star board at 200 and
        // the clock at 300.
        textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(iconTextureAtlas, pActivity.getBaseContext(), Constants.STAR_IMAGE, 200, 0);
        sprite = new Sprite(Constants.kStarImageX, Constants.kStarImageY, textureRegion, AnimalFindActivity.activity.getVertexBufferObjectManager());
        attachChild(sprite);
        sprites.add(sprite);
        textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(iconTextureAtlas, pActivity.getBaseContext(), Constants.CLOCK_IMAGE, 300, 0);
        sprite = new Sprite(Constants.kClockImageX, Constants.kClockImageY, textureRegion, AnimalFindActivity.activity.getVertexBufferObjectManager());
        attachChild(sprite);
        sprites.add(sprite);
        // The three texts below must be added in this order, because later code finds them by
        // position in changeableTexts.
        font = new BitmapFont(AnimalFindActivity.activity.getTextureManager(), pActivity.getAssets(), "font/FontFile.fnt");
        font.load();
        addChangeableText(Constants.kTimeFontX, Constants.kTimeFontY, " ", font);
        addChangeableText(Constants.kScoreFontX, Constants.kScoreFontY, ZERO, font);
        // The name text starts with the time string, but displayNameSound replaces it with the
        // target name before the first frame of play.
        addChangeableText(Constants.kNameFontX, Constants.kNameFontY, time+"", font);
        // Fires every second. While paused it does nothing, so the clock, the hint and the
        // game-over check all stop together.
        this.registerUpdateHandler(new TimerHandler(1f,true,new ITimerCallback() {

            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                if(pauseTime == 0){
                    if(gameMode != Constants.PLAY_ALL_DAY){
                        // A one-second timer gives 1 here, so a timed round counts down one per
                        // tick; EASY goes 60, 59, and so on, and the tick that reaches -1 ends the
                        // game.
                        time -= pTimerHandler.getTimerSeconds();
                    }else{
                        time++;
                    }
                    if(time >= 0){
                        // Formats the clock as mm:ss with leading zeros; for example 75 seconds
                        // gives minute 1 and second 15, shown as "01:15".
                        int minute = time/60;
                        int second = time%60;
                        String sMinute = Integer.toString(minute);
                        String sSecond = Integer.toString(second);
                        if(minute < 10) sMinute = ZERO+minute;
                        if(second < 10) sSecond = ZERO+second;
                        // animalJumpTime counts seconds since the last correct answer and is reset
                        // by removeAnimal.
                        animalJumpTime++;
                        if(Utility.getHintPreference()){
                            // Once the hint delay is passed, the target jumps every tick: it moves
                            // 15 pixels up and eases back down over one second, with the jump
                            // sound.
                            if(animalJumpTime > Utility.getTimePreference()){
                                animalUseSprites.get(currentIndex).registerEntityModifier(new MoveModifier(1f, animalUseSprites.get(currentIndex).getX(),
                                        animalUseSprites.get(currentIndex).getX(), animalUseSprites.get(currentIndex).getY()-15,
                                        animalUseSprites.get(currentIndex).getY(), EaseSineInOut.getInstance()));
                                jumpSound.play();
                            }
                        }                        
                        // The clock warning sound plays once, when nine seconds are left in a
                        // timed mode.
                        if(time == 9 && gameMode != Constants.PLAY_ALL_DAY){
                            AnimalFindActivity.clockSound.play();
                        }
                        Text changeText = changeableTexts.get(0);
                        changeText.setText(sMinute+COLON+sSecond);
                        String sscore = Integer.toString(score);
                        Text scoreText = changeableTexts.get(1);
                        scoreText.setText(sscore);
                    }else{
                        // On time-out the scene is switched first, then this scene's sprites and
                        // texts are unloaded, and the timer unregisters itself so it cannot fire
                        // again.
                        pEngine.setScene(new GameOverScene(pEngine, activity));
                        ResourceMgr.unLoadResources(pEngine, sprites.toArray(new Sprite[0]));
                        ResourceMgr.unLoadChangeableText(pEngine, changeableTexts.toArray(new Text[0]));
                        unregisterUpdateHandler(pTimerHandler);
                    }
                }
            }
        } ));
        // addGrid must run before the animals are added, since it sets initialItemsCount, the grid
        // and the free lists that addAnimal draws from.
        addGrid();
        for(int i = 0; i < initialItemsCount; i++){
                addAnimal();
        }
        // Picks the first target; it needs at least one animal on screen, because it draws a
        // random index from animalUseSprites.
        displayNameSound();
        try {
            starFlipSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getBaseContext(), Constants.STARFLIP);
            jumpSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getBaseContext(), Constants.JUMP_SOUND);
            wrongSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getBaseContext(), Constants.WRONG);
            wrongSound.setVolume(3);
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Only play-all-day builds the pause board, so downScoreBoard and moveItemsUp depend on
        // pauseList having been filled here.
        if(gameMode == Constants.PLAY_ALL_DAY){
            AnimalFindActivity.backScene = 4;
            try{
                textureAtlas = new TextureAtlas(pActivity.getBaseContext(), pEngine, "gfx/pauseimage/pauseimage");
            } catch (IOException e){
                e.printStackTrace();
            }
            pauseImage();
        }else{
            AnimalFindActivity.backScene = Constants.kMenuScene;
        }
        // The icon and tile regions were defined above; this loads their atlases for drawing.
        Utility.loadBitmapTextureAtlases(iconTextureAtlas, tileTextureAtlas);

        GameOverScene.currentSceneStatus = gameMode;
    }

    /**
     * Sets the grid layout for the mode (EASY 3x3 with 3 animals, the other modes 4 rows by 3
     * columns with 4), fills the free lists with every item and every grid index, then builds the
     * tiles. Any other mode keeps the field defaults of 0.
     */
    private void addGrid(){
        int halfGrid = 2;
        switch (gameMode) {
            case Constants.EASY:
                maxRows = 3;
                maxCols = 3;
                itemSize  = 72+halfGrid+3;
                tileSize = 105;
                leftSpace = 5;
                topSpace = 120;
                initialItemsCount = 3;
                break;
            case Constants.MEDIUM:
            case Constants.HARD:
            case Constants.PLAY_ALL_DAY:
                maxRows = 4;
                maxCols = 3;
                tileSize = 95;
                itemSize  = 70+halfGrid+3;
                leftSpace = 15;
                topSpace = 90;
                initialItemsCount = 4;
                break;
            default:
                break;
        }
        grids = new ArrayList<Sprite>();
        gridsInUse = new ArrayList<Integer>();
        gridsNotInUse = new ArrayList<Integer>();
        itemsInUse = new ArrayList<Integer>();
        itemsNotInUse = new ArrayList<Integer>();
        itemIndexGridPositionDict = new HashMap<Integer, Integer>();
        itemsDisplayed = new ArrayList<Integer>();
        for(int i = 0; i < Constants.ANIMAL_NAME.length; i++)
        {
            itemsNotInUse.add(i);
        }
        for(int i=0; i<maxRows*maxCols; i++)
        {
            gridsNotInUse.add(i);
        }
        tilesDisplay();
    }

    /**
     * Makes a text with room for up to 20 characters, attaches it to the scene and appends it to
     * changeableTexts.
     */
    private void addChangeableText(int xPos, int yPos, String displayText,BitmapFont pfont){
        changeableText = new Text(xPos, yPos, pfont, displayText, 20, AnimalFindActivity.activity.getVertexBufferObjectManager());
        attachChild(changeableText);
        changeableTexts.add(changeableText);
    }

    /**
     * Places one new animal on a random free tile. Preconditions: gridsNotInUse must not be empty,
     * since Random.nextInt(0) throws, and itemsNotInUse must hold some item outside
     * itemsDisplayed, or the draw loop below keeps retrying.
     */
    private void addAnimal()
    {
        int numberOfObjects = gridsNotInUse.size();
        // The grid position is taken out of gridsNotInUse by list index, not by value.
        int index = new Random().nextInt(numberOfObjects);
        int gridPosition = gridsNotInUse.get(index);
        gridsInUse.add(gridPosition);
        gridsNotInUse.remove(index);
        numberOfObjects = itemsNotInUse.size();
        int itemIndex = 0;
        // Redraws until the item is not in the recent history; index keeps the last draw, so the
        // remove below takes out exactly the chosen item.
        do{
            index = new Random().nextInt(numberOfObjects);
            itemIndex = itemsNotInUse.get(index);
        } while ((itemsDisplayed.contains(itemIndex)) || isNameMatching(itemIndex));
        itemsInUse.add(itemIndex);
        itemsNotInUse.remove(index);
        itemsDisplayed.add(itemIndex);
        /* Number of items added to this list from itemsNotInUse depends
         * upon the desired uniqueness*/
        if(itemsDisplayed.size() > Constants.ANIMAL_NAME.length - 10){
            itemsDisplayed.remove(0);
        }
        String name = Constants.ANIMAL_NAME[itemIndex];
        itemIndexGridPositionDict.put(itemIndex, gridPosition);
        // The animal sits 10 pixels inside the top-left corner of its tile.
        float xPos = grids.get(gridPosition).getX()+ 10;
        float yPos = grids.get(gridPosition).getY()+ 10;
        sprite = new ItemSprite(xPos, yPos, AnimalFindActivity.animalTextureAtlas.regionForKey(name+".png"),itemIndex, name, gridPosition);
        if(gameMode != Constants.EASY){
            sprite.setSize(itemSize, itemSize);
            // Ad views belong to Android, so they are changed on the UI thread: EASY shows the
            // bottom ad, the other modes remove it.
            AnimalFindActivity.activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                        AnimalFindActivity.activity.removeAd();
                }
            });
        }else{
            sprite.setSize(itemSize, itemSize);
            AnimalFindActivity.activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                        AnimalFindActivity.activity.showBottomAd();
                }
            });
        }
        ((ItemSprite)sprite).scaleOutItemImage(itemSize);
        attachChild(sprite);
        useName.add(name);
        animalUseSprites.add((ItemSprite)sprite);
    }

    /**
     * Chooses a random on-screen animal as the target, shows its name growing from scale 0 to 1
     * over one second, then plays its sound. It swaps the target sound file and lowers the music
     * volume to 0.2.
     */
    private void displayNameSound(){

        Random rand = new Random();
        currentIndex = rand.nextInt(animalUseSprites.size());
        currentItemIndex = animalUseSprites.get(currentIndex).getItemIndex();
        String name = animalUseSprites.get(currentIndex).getItemName();
        animalChangeableText = changeableTexts.get(2);
        String alphabetName = Constants.ALPHABET_SOUND[currentItemIndex];
        animalChangeableText.setText(name);
        animalChangeableText.setScale(0);
        try{
            // The previous target sound is released before the next is loaded from
            // "mfx/<name>.mp3".
            if(animalSound != null) animalSound.release();
            animalSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getBaseContext(), "mfx/"+name+".mp3");
        }catch (Exception e) {
            e.printStackTrace();
        }
        AnimalFindActivity.mMusic.setVolume(0.2f);
        // The zero-length delay after the scale-up makes the name sound start right as the text
        // reaches full size.
        animalChangeableText.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(1f, 0, 1),
                new DelayModifier(0f, new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                animalSound.play();
            }
        })));
        // A correct touch only counts once this 1.4 second delay has set currentTileIndex to the
        // target's grid, so the name has appeared before a touch can score.
        animalChangeableText.registerEntityModifier(new DelayModifier(1.4f, new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                currentTileIndex = animalUseSprites.get(currentIndex).getUseGrid();
            }
        }));
    }

    private boolean isNameMatching(int itemIndex)
    {
        return false;
    }

    /**
     * Sets the start time per mode (EASY 60, MEDIUM 120, HARD 90, others 0) and resets score; the
     * constructor also stores the returned value in time.
     */
    private int time(){
        switch(gameMode){
            case Constants.EASY:
                time = 60;
                score = 0;
                break;
            case Constants.MEDIUM:
                time = 120;
                score = 0;
                break;
            case Constants.HARD:
                time = 90;
                score = 0;
                break;
            default:
                time = 0;
                score = 0;
                break;
        }
        return time;
    }

    /**
     * Detaching is posted to the update thread so the scene's children are not changed while the
     * engine is drawing or updating them. The list entry at currentIndex goes at once, so
     * currentIndex must still point at this sprite.
     */
    private boolean deleteSprite(final Sprite sprite) {
        this.unregisterTouchArea(sprite);
        this.engine.runOnUpdateThread(new Runnable() {
                        public void run() {
                                detachChild(sprite);
                        }
        });
        animalUseSprites.remove(currentIndex);
        return true;
        }

    private void increaseAnimal()
    {
        // Score rises in steps of 10, so this runs at every fifth correct touch (score 50, 100 and
        // so on).
        if(score % 50 == 0){
            // The count may only grow while it is below grids.size() - 1, so the grid holds at
            // most 11 animals in a 4x3 layout and 8 in EASY.
            if(itemIndexGridPositionDict.size() < (grids.size() -1)) {
                addAnimal();
            }
        }

    }

    /**
     * Called when the shrink animation of a correct touch ends. It returns the target's item and
     * tile to the free lists, deletes its sprite, picks a new target from the animals left, then
     * adds a replacement and maybe one more. The new target is chosen before addAnimal, so it is
     * never the animal just added.
     */
    private void removeAnimal()
    {
        Integer gridPosition = itemIndexGridPositionDict.get(currentItemIndex);
        // Both removes take an Integer object, so List.remove(Object) drops the matching value; an
        // int would remove by position instead.
        itemsInUse.remove(Integer.valueOf(currentItemIndex));
        itemsNotInUse.add(currentItemIndex);
        gridsInUse.remove(gridPosition);
        gridsNotInUse.add(gridPosition);
        itemIndexGridPositionDict.remove(currentItemIndex);
        ItemSprite animalSprite =  animalUseSprites.get(currentIndex);
        deleteSprite(animalSprite);
        displayNameSound();
        addAnimal();
        increaseAnimal();
        animalJumpTime = 0;
    }

    /**
     * Builds the pause board on the HUD above the screen: the board, a pause title, a score label,
     * save, resume and main-menu buttons, and the score text, which fits up to 5 characters.
     * Buttons grow to 1.1 on touch-down and act on touch-up.
     */
    public void pauseImage(){
        changeablePauseText = new Text(Constants.kPauseScoreTextX, -330, font, Integer.toString(score), 5, AnimalFindActivity.activity.getVertexBufferObjectManager());
        // The board starts above the screen at negative y, and downScoreBoard slides it down.
        sprite= new Sprite(Constants.GameOver_SpriteX, Constants.GameOver_SpriteY, textureAtlas.regionForKey("GameOver.png"), AnimalFindActivity.activity.getVertexBufferObjectManager());
        hud.attachChild(sprite);
        // pauseList order matters. moveItemsUp and downScoreBoard reach entries 0 to 5 by position:
        // board, pause text, score label, save, resume, main menu.
        pauseList.add(sprite);

        sprite= new Sprite(Constants.GamePaused_SpriteX, Constants.GamePaused_SpriteY, textureAtlas.regionForKey("GamePauseText.png"), AnimalFindActivity.activity.getVertexBufferObjectManager());
        hud.attachChild(sprite);
        pauseList.add(sprite);

        sprite= new Sprite(Constants.ScoreText_SpriteX, Constants.ScoreText_SpriteY, textureAtlas.regionForKey("ScoreText.png"), AnimalFindActivity.activity.getVertexBufferObjectManager());
        hud.attachChild(sprite);
        pauseList.add(sprite);

        sprite= new Sprite(Constants.SaveScore_SpriteX, Constants.SaveScore_SpriteY, textureAtlas.regionForKey("SaveScore.png"), AnimalFindActivity.activity.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
                    setScale(1.1f);
                }
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
                    setScale(1f);
                    // dialogBuilder shows an Android dialog, which has to be created on the UI
                    // thread, not on the engine thread that delivers this touch.
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            dialogBuilder();
                        }
                    });
                }
                return true;
            }
        };

        hud.registerTouchArea(sprite);
        hud.attachChild(sprite);
        pauseList.add(sprite);

        sprite= new Sprite(Constants.Resume_SpriteX, Constants.Resume_SpriteY, textureAtlas.regionForKey("Resume.png"), AnimalFindActivity.activity.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
                    setScale(1.1f);
                }
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
                    setScale(1f);
                    AnimalFindActivity.pauseSound.play();
                    // Resume slides the board back up and clears pauseTime, which lets the timer
                    // and tile touches run again.
                    moveItemsUp();
                    pauseTime = 0;
                }
                return true;
            }

        };
        hud.registerTouchArea(sprite);
        hud.attachChild(sprite);
        pauseList.add(sprite);
        sprite= new Sprite(Constants.MainMenu_SpriteX, Constants.MainMenu_SpriteY, textureAtlas.regionForKey("MainMenu.png"), AnimalFindActivity.activity.getVertexBufferObjectManager()){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                    final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
                    setScale(1.1f);
                }
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
                    // The main-menu button switches scenes, slides the board up and unloads this
                    // scene's sprites and texts; it leaves pauseTime at 1, which the next
                    // constructor clears.
                    engine.setScene(new MainMenuScene(engine, activity));
                    moveItemsUp();
                    ResourceMgr.unLoadResources(engine, sprites.toArray(new Sprite[0]));
                    ResourceMgr.unLoadChangeableText(engine, changeableTexts.toArray(new Text[0]));
                }
                return true;
            }

        };
        hud.registerTouchArea(sprite);
        hud.attachChild(sprite);
        pauseList.add(sprite);
        hud.attachChild(changeablePauseText);
        AnimalFindActivity.mCamera.setHUD(hud);
    }

    /**
     * Reverses downScoreBoard: each pause entry moves from its lowered position back to its
     * starting one over one second. The score label goes to y -335, and the score text to -330,
     * where pauseImage started it.
     */
    public void moveItemsUp(){
        pauseList.get(0).registerEntityModifier(new MoveModifier(1f, Constants.GameOverDown_SpriteX, Constants.GameOver_SpriteX,
                Constants.GameOverDown_SpriteY, Constants.GameOver_SpriteY, EaseExponentialOut.getInstance()));
        pauseList.get(1).registerEntityModifier(new MoveModifier(1f, Constants.GamePausedDown_SpriteX, Constants.GamePaused_SpriteX,
                Constants.GamePausedDown_SpriteY, Constants.GamePaused_SpriteY, EaseExponentialOut.getInstance()));
        pauseList.get(2).registerEntityModifier(new MoveModifier(1f, Constants.ScoreTextDown_SpriteX, Constants.ScoreText_SpriteX,
                Constants.ScoreTextDown_SpriteY, -335, EaseExponentialOut.getInstance()));
        pauseList.get(3).registerEntityModifier(new MoveModifier(1f, Constants.SaveScoreDown_SpriteX, Constants.SaveScore_SpriteX,
                Constants.SaveScoreDown_SpriteY, Constants.SaveScore_SpriteY, EaseExponentialOut.getInstance()));
        pauseList.get(4).registerEntityModifier(new MoveModifier(1f, Constants.ResumeDown_SpriteX, Constants.Resume_SpriteX,
                Constants.ResumeDown_SpriteY, Constants.Resume_SpriteY, EaseExponentialOut.getInstance()));
        pauseList.get(5).registerEntityModifier(new MoveModifier(1f, Constants.MainMenuDown_SpriteX, Constants.MainMenu_SpriteX,
                Constants.MainMenuDown_SpriteY, Constants.MainMenu_SpriteY, EaseExponentialOut.getInstance()));
        changeablePauseText.registerEntityModifier(new MoveModifier(1f, Constants.kPauseScoreTextX, Constants.kPauseScoreTextX,
                Constants.kPauseScoreTextY, -330, EaseExponentialOut.getInstance()));
    }

    /**
     * Asks for a player name in a dialog that can only be closed by Save. A blank or
     * whitespace-only name saves nothing, but in both cases the board slides up and, after a
     * one-second delay, the game moves to ScoreScene and unloads this scene.
     */
    public void dialogBuilder(){
        AlertDialog.Builder saveBuilder = new AlertDialog.Builder(activity);
        final EditText editText = new EditText(activity);
        editText.setMinWidth(150);
        saveBuilder.setCancelable(false)
                .setView(editText)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        final String text = editText.getText().toString();
                        HighScore hs = new HighScore(((AnimalFindActivity)activity).preferencesPlayAllDay);
                        if(text== null || text.trim().length() == 0)
                        {
                            // ignore
                        }
                        else
                        {
                            hs.addScore(text, score);
                        }
                        IEntityModifier.IEntityModifierListener delay = new IEntityModifier.IEntityModifierListener() {

                            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                                moveItemsUp();
                            }

                            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                engine.setScene(new ScoreScene(engine, activity));
                                ResourceMgr.unLoadResources(engine, sprites.toArray(new Sprite[0]));
                                ResourceMgr.unLoadChangeableText(engine, changeableTexts.toArray(new Text[0]));
                            }
                        };
                        // The delay is registered on the scene itself, so the scene change happens
                        // on the engine thread rather than on the dialog's UI thread.
                        GameScene.this.registerEntityModifier(new DelayModifier(1f, delay));
                    }
                });

            AlertDialog saveDialog = saveBuilder.create();
            saveDialog.show();
    } 

    /**
     * Builds the tiles column by column, so grid index = column * maxRows + row; for example in
     * EASY index 4 is column 1, row 1, at x 5 + 105 = 110 and y 120 + 105 = 225. The six tile
     * images are reused in turn.
     */
    public void tilesDisplay(){
        int columnPosition, rowPosition, tileIndex=0;
        for(int i = 0; i < maxCols; i++){
            columnPosition = leftSpace+(tileSize*i);
            for(int j = 0; j < maxRows; j++){
                rowPosition = topSpace+(tileSize*j);
                if(tileIndex == 6){
                    tileIndex = 0;
                }
                Sprite tileSprite = new Sprite(columnPosition, rowPosition, tileTextureRegions.get(tileIndex++), AnimalFindActivity.activity.getVertexBufferObjectManager()){
                    public boolean onAreaTouched( final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
                        // A tile's grid index is its position in grids, which matches the numbers
                        // used in gridsNotInUse and the item map.
                        if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && pauseTime == 0){
                            if(grids.indexOf(this) == currentTileIndex){
                                // Clearing the target tile at once means further taps during the
                                // one-second shrink cannot score again.
                                currentTileIndex = -1;
                                score += 10;
                                starFlipSound.play();
                                registerEntityModifier(new DelayModifier(1f, new IEntityModifier.IEntityModifierListener(){

                                    @Override
                                    public void onModifierStarted(
                                            IModifier<IEntity> pModifier,
                                            IEntity pItem) {
                                        // The target animal and its name shrink from 1 to 0 over
                                        // the same second; removeAnimal then runs when the delay
                                        // ends.
                                        animalUseSprites.get(currentIndex).registerEntityModifier(new ScaleModifier(1, 1, 0));
                                        changeableTexts.get(2).registerEntityModifier(new ScaleModifier(1, 1, 0));
                                    }

                                    @Override
                                    public void onModifierFinished(
                                            IModifier<IEntity> pModifier,
                                            IEntity pItem) {
                                        removeAnimal();
                                    }
                                }));

                            }else{
                                wrongSound.play();
                            }
                        }
                        return true;
                    }
                };

                // Four-row layouts use 95-pixel tiles to match tileSize; EASY uses 100.
                if(maxRows == 4){
                    tileSprite.setSize(95, 95);
                }else{
                    tileSprite.setSize(100, 100);
                }
                registerTouchArea(tileSprite);
                attachChild(tileSprite);
                grids.add(tileSprite);
            }
        }
    }

    /**
     * Static so code without a GameScene reference can pause the game. On the first call it plays
     * the pause sound, slides every board entry down, and writes the current score on the board.
     * Later calls while paused move nothing, and pauseTime ends at 1 either way.
     */
    public static void downScoreBoard(){
        if(pauseTime == 0){
            AnimalFindActivity.pauseSound.play();
            pauseList.get(0).registerEntityModifier(new MoveModifier(1f, Constants.GameOver_SpriteX, Constants.GameOverDown_SpriteX,
                    Constants.GameOver_SpriteY, Constants.GameOverDown_SpriteY, EaseExponentialOut.getInstance()));
            pauseList.get(1).registerEntityModifier(new MoveModifier(1f, Constants.GamePaused_SpriteX, Constants.GamePausedDown_SpriteX,
                    Constants.GamePaused_SpriteY, Constants.GamePausedDown_SpriteY, EaseExponentialOut.getInstance()));
            pauseList.get(2).registerEntityModifier(new MoveModifier(1f, Constants.ScoreText_SpriteX, Constants.ScoreTextDown_SpriteX,
                    Constants.ScoreText_SpriteY, Constants.ScoreTextDown_SpriteY, EaseExponentialOut.getInstance()));
            pauseList.get(3).registerEntityModifier(new MoveModifier(1f, Constants.SaveScore_SpriteX, Constants.SaveScoreDown_SpriteX,
                    Constants.SaveScore_SpriteY, Constants.SaveScoreDown_SpriteY, EaseExponentialOut.getInstance()));
            pauseList.get(4).registerEntityModifier(new MoveModifier(1f, Constants.Resume_SpriteX, Constants.ResumeDown_SpriteX,
                    Constants.Resume_SpriteY, Constants.ResumeDown_SpriteY, EaseExponentialOut.getInstance()));
            pauseList.get(5).registerEntityModifier(new MoveModifier(1f, Constants.MainMenu_SpriteX, Constants.MainMenuDown_SpriteX,
                    Constants.MainMenu_SpriteY, Constants.MainMenuDown_SpriteY, EaseExponentialOut.getInstance()));
            changeablePauseText.setText(Integer.toString(score));
            changeablePauseText.registerEntityModifier(new MoveModifier(1f, Constants.kPauseScoreTextX, Constants.kPauseScoreTextX,
                    -330, Constants.kPauseScoreTextY, EaseExponentialOut.getInstance()));
        }
        pauseTime = 1;
    }
}
