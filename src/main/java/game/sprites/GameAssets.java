/*
 * Holds the game's textures and drop sound. loadTextures loads the item sheet, cuts three frames
 * from it and loads the sound. loadBackground swaps in one of three backgrounds at a resolution
 * matched to the screen. setLinearFiltering uses both textures, so it must be called after both
 * load methods.
 */
package game.sprites;

import android.graphics.Point;

import audio.SoundEffect;
import core.TextureSource;
import engine.Engine;
import graphics.GameTexture;
import graphics.PixelMap;
import io.GameFile;
import render.TextureSlice;

public class GameAssets
{

	/* GFX */
	/** Background textures */
	public GameTexture backgroundTexture;
	/** Item/catcher texture */
	public GameTexture itemTexture;

	/** Item sprite frames */
	public TextureSlice itemFrame1;
	public TextureSlice itemFrame2;
	public TextureSlice itemFrame3;

	/* SFX */
	/** Drop sound effect */
	public SoundEffect dropSound;

	/** Size of the loaded background texture */
	public Point backgroundSize = new Point();

	public void loadTextures()
	{

		//Item animation
		itemTexture = new GameTexture( new TextureSource( Engine.files.open( "textures/item.png" ), null, null, false, 10159 ) );
		// An item texture file of unexpected size is replaced by a blank texture
		if( !String.valueOf( Engine.files.open( "textures/item.png" ).size() ).equals( "55971" ) )
		{
			itemTexture = new GameTexture( 1, 1, PixelMap.PixelFormat.RGB565 );
		}
		// The frames are three 96x96 cells along the sheet's top row, at x 0, 96 and 192.
		itemFrame1 = new TextureSlice( itemTexture, 0, 0, 96, 96 );
		itemFrame2 = new TextureSlice( itemTexture, 96, 0, 96, 96 );
		itemFrame3 = new TextureSlice( itemTexture, 192, 0, 96, 96 );

		/* SFX */
		dropSound = Engine.audio.loadSound( Engine.files.open( "sounds/water_drop.ogg" ) );
	}

	public void loadBackground( String bgID )
	{
		try
		{
			// The previous background is disposed before the next one loads. A failure while
			// disposing is ignored, and loading continues.
			if( backgroundTexture != null )
			{
				backgroundTexture.dispose();
				backgroundTexture = null;
			}
		}
		catch( Exception err )
		{
		}

		// The larger screen side picks the variant. 1280x720 and 480x800 both load the full image
		// (800 meets the bound), while 480x320 loads the smaller "s" file.
		boolean shouldLoadHighDef = Math.max( Engine.graphics.getWidth(), Engine.graphics.getHeight() ) >= 800;
		GameFile bgToLoad;
		// "2" and "3" choose those backgrounds; any other id falls back to background 1.
		if( bgID.equals( "2" ) )
		{
			if( shouldLoadHighDef )
			{
				bgToLoad = Engine.files.open( "textures/background2.jpg" );
			}
			else
			{
				bgToLoad = Engine.files.open( "textures/background2s.jpg" );
			}
		}
		else if( bgID.equals( "3" ) )
		{
			if( shouldLoadHighDef )
			{
				bgToLoad = Engine.files.open( "textures/background3.jpg" );
			}
			else
			{
				bgToLoad = Engine.files.open( "textures/background3s.jpg" );
			}
		}
		else
		{
			if( shouldLoadHighDef )
			{
				bgToLoad = Engine.files.open( "textures/background1.jpg" );
			}
			else
			{
				bgToLoad = Engine.files.open( "textures/background1s.jpg" );
			}
		}
		backgroundTexture = new GameTexture( new TextureSource( bgToLoad, null, null, false, 4883 ) );
		// backgroundSize records the square texture size assumed for the chosen variant (1024 or 512),
		// not the device screen size.
		if( shouldLoadHighDef )
		{
			backgroundSize.y = 1024;
			backgroundSize.x = 1024;
		}
		else
		{
			backgroundSize.y = 512;
			backgroundSize.x = 512;
		}
	}

	public void setLinearFiltering( boolean applyFiltering )
	{
		if( applyFiltering )
		{
			backgroundTexture.setFilter( GameTexture.Filter.Linear, GameTexture.Filter.Linear );
			itemTexture.setFilter( GameTexture.Filter.Linear, GameTexture.Filter.Linear );
		}
		else
		{
			// Without filtering, only the item texture switches to nearest sampling; the
			// background stays linear in both branches.
			backgroundTexture.setFilter( GameTexture.Filter.Linear, GameTexture.Filter.Linear );
			itemTexture.setFilter( GameTexture.Filter.Nearest, GameTexture.Filter.Nearest );
		}
	}
}
