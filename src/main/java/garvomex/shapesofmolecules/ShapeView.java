/*
 * Shows the electron-pair geometry and molecular shape for two integer codes, E_CODE and S_CODE,
 * passed in the starting intent, and fetches a matching picture. onCreate sets up the interstitial
 * and banner, fills the twelve picture addresses, finds the views and reads the codes. It then
 * calls loadShapeImage, which checks connectivity and starts one ImageLoadTask for the chosen
 * address, and afterwards sets the two text labels from string resources. A code pair outside the
 * known table ends in a toast (when online) and a dialog wired to FinishDialogClickListener. Back
 * and home presses go through interstitialAd before the screen closes.
 */
package garvomex.shapesofmolecules;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

public class ShapeView extends android.support.v7.app.e {

	/**
	 * Created in onCreate before loadAd runs; loadAd, loadShapeImage, onBackPressed and the home
	 * item all dereference it, so it must exist first.
	 */
	com.google.android.gms.ads.f interstitialAd;
	ProgressDialog progressDialog;
	Bitmap bitmap;
	ImageView shapeImage;
	NetworkChecker networkChecker;
	/**
	 * eCode picks the electron-pair family (2 to 6) and sCode the shape within it (1 up to eCode).
	 * For example, eCode 4 with sCode 3 selects trigonalPyramidUrl and the
	 * geomatry_trigonal_pyramid string.
	 */
	Integer eCode,sCode;
	/**
	 * Assigned in onCreate before loadShapeImage reads them. Several code pairs share one address;
	 * for example, linearTwoUrl serves sCode 1 in every family.
	 */
	String angularUrl, linearUrl, linearTwoUrl, octahedralUrl, seesawUrl,squarePlanarUrl,
			squarePyramidUrl,tShapedUrl,tetrahedralUrl,trigonalBipyramidUrl,
			trigonalPyramidUrl,trigonalPlanarUrl;
	TextView ePairGeometryText,moleculeShapeText;
	
	Boolean connected = false;
	

    /**
     * Builds a new value with d_2 on each call and passes it to interstitialAd, so interstitialAd
     * must already be assigned.
     */
    final void loadAd()
    {
    	b_2 adRequest = new d_2()
    			.a();

    	// Begin loading your interstitial.
    	interstitialAd.a(adRequest);
    }

	/**
	 * Picks one picture address from the eCode/sCode table and starts a new ImageLoadTask with it,
	 * but only when a fresh NetworkChecker reports a connection. At most one task starts per call.
	 * A valid eCode with an sCode outside 1..eCode matches no branch and leaves the image
	 * unchanged with no message; eCode 3 with sCode 4 is one such pair. The method reads the URL
	 * fields, ePairGeometryText and shapeImage, so onCreate must assign them first.
	 */
	final void loadShapeImage(){
		
		//Check internet first
		
				networkChecker =new NetworkChecker(getApplicationContext());
				connected = networkChecker.isConnected();
				
				if(connected)
				{
		
				//Load proper image
				
				if(eCode==6){
					
					if(sCode==6){
						
						new ImageLoadTask(this).execute(octahedralUrl);
						
					}
					
					else if(sCode==5){
						
						new ImageLoadTask(this).execute(squarePyramidUrl);
						
					}
					
					else if(sCode==4){
						
						new ImageLoadTask(this).execute(squarePlanarUrl);
						
					}
					
					else if(sCode==3){
						
						new ImageLoadTask(this).execute(tShapedUrl);
						
					}
					
					else if(sCode==2){
						
						new ImageLoadTask(this).execute(linearUrl);
						
					}
					
					else if(sCode==1){
						
						new ImageLoadTask(this).execute(linearTwoUrl);
						
					}
					
					
				}//end octa if
				
				
				else if(eCode==5){
					
					// Only this family also sets the geometry label inside loadShapeImage;
					// onCreate later writes the same string again.
					ePairGeometryText.setText(getString(R.string.geomatry_bi_pyramid));
					
	                if(sCode==5){

						new ImageLoadTask(this).execute(trigonalBipyramidUrl);
						
					}
					
					else if(sCode==4){

						new ImageLoadTask(this).execute(seesawUrl);
						
					}
					
					else if(sCode==3){

						new ImageLoadTask(this).execute(tShapedUrl);
						
					}
					
					else if(sCode==2){

						new ImageLoadTask(this).execute(linearUrl);
						
					}
					
					else if(sCode==1){

						new ImageLoadTask(this).execute(linearTwoUrl);
						
					}
					
				}//end bipyramidal e pair if
				
				
				else if(eCode==4){
	    			               
					// For tetrahedral shapes
					
					if(sCode==4){

						new ImageLoadTask(this).execute(tetrahedralUrl);
						
					}
					
					else if(sCode==3){

						new ImageLoadTask(this).execute(trigonalPyramidUrl);
						
					}
					
					else if(sCode==2){

						// In the tetrahedral and trigonal families, sCode 2 maps to angularUrl;
						// the octahedral, bipyramid and linear families use linearUrl for sCode 2.
						new ImageLoadTask(this).execute(angularUrl);
						
					}
					
					else if(sCode==1){

						new ImageLoadTask(this).execute(linearTwoUrl);
						
					}
	    	       
					
				}//end tetra if
				
				
				else if(eCode==3){
					
					// For trigonal shapes
					
	                if(sCode==3){

						new ImageLoadTask(this).execute(trigonalPlanarUrl);
						
					}
					
					else if(sCode==2){

						new ImageLoadTask(this).execute(angularUrl);
						
					}
					
					else if(sCode==1){

						new ImageLoadTask(this).execute(linearTwoUrl);
						
					}
					
				}//end trigonal if
				
				
				else if(eCode==2){
					
					// for linear shapes
					
					if(sCode==2){

						new ImageLoadTask(this).execute(linearUrl);
						
					}
					
					else if(sCode==1){
                       
						new ImageLoadTask(this).execute(linearTwoUrl);
						
					}
					
				}//end linear if
				
				
				else {
					
					// Reached for any eCode other than 2 to 6, including 0, which Bundle.getInt
					// returns when E_CODE is absent; onCreate then shows its dialog as well.
					Toast.makeText(getApplicationContext(), "Error! Shape not Found", Toast.LENGTH_SHORT).show();
					
				}
				
				}//end if for connection
				
				else{
					
					// if you are not connected show the error image 
					
					shapeImage.setImageDrawable(getResources().getDrawable(R.drawable.error));
					// Offline path: no task starts, whatever the codes are, and the error image
					// gets a ResetClickListener instead.
					shapeImage.setOnClickListener(new ResetClickListener(this));
					
				}
				
				//Ad Closed Listener
				
				interstitialAd.a(new AdClosedListener(this));
	}
   
    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_shape_view);

		// Create the interstitial and associate it with unit id.
		interstitialAd = new com.google.android.gms.ads.f(this);
		// Both calls on interstitialAd happen before loadAd hands it its first value.
		interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		//Load and request ad
		loadAd();
		
		//Admob BannerView
		AdView bannerAdView = findViewById(R.id.adView);	
		bannerAdView.a(new d_2().a());
		
				// Initialize strings for links
				angularUrl = "https://lh3.googleusercontent.com/-fu9p71owuOs/VbeQmhQZO8I/AAAAAAAAAjA/Bdc7fWtB48o/s2048-Ic42/angular.jpg";

				linearUrl = "https://lh3.googleusercontent.com/-1ntvzHoT1NM/VbeRUw3LP1I/AAAAAAAAAj4/rwBlfDNxr-w/s2048-Ic42/linear.jpg";

				linearTwoUrl = "https://lh3.googleusercontent.com/-JP0keSnmiHM/VbeRVehIgXI/AAAAAAAAAj8/rGQ8SHnt8fA/s2048-Ic42/linear_two.jpg";

				octahedralUrl = "https://lh3.googleusercontent.com/-lepCkFhQBcg/VbeRVw-I6aI/AAAAAAAAAkI/yQwUCXw8MbU/s2048-Ic42/octahedral.jpg";

				seesawUrl = "https://lh3.googleusercontent.com/-6nB1O_yySno/VbeRWInm4PI/AAAAAAAAAkM/Cl7bDacLoPs/s2048-Ic42/seesaw.jpg";

				squarePlanarUrl = "https://lh3.googleusercontent.com/-yvy0x32rtRM/VbeRW3XBRfI/AAAAAAAAAkY/pr2qUA79nKA/s2048-Ic42/square_planer.jpg";

				squarePyramidUrl = "https://lh3.googleusercontent.com/--bbjQDgQT30/VbeRXQLnVKI/AAAAAAAAAkg/u_Vz27MrCjg/s2048-Ic42/square_pyramid.jpg";

				tShapedUrl = "https://lh3.googleusercontent.com/-mDiEPZovnMk/VbeRXy40XjI/AAAAAAAAAkk/A7XLGKlrzc8/s2048-Ic42/t_shaped.jpg";

				tetrahedralUrl = "https://lh3.googleusercontent.com/-UyZlqGWUcMU/VbeRYbaA7kI/AAAAAAAAAkw/Lp1axLcch4g/s2048-Ic42/tetrahedral.jpg";

				trigonalBipyramidUrl = "https://lh3.googleusercontent.com/-TVFNszWfEAw/VbeRYmI5R5I/AAAAAAAAAk4/iCzg2_WS_5g/s2048-Ic42/triganal_bi_pyramid.jpg";

				trigonalPyramidUrl = "https://lh3.googleusercontent.com/-DcAOO78vtQ8/VbeRZNSD0LI/AAAAAAAAAlA/nbwv78NAKio/s2048-Ic42/triganal_pyramid.jpg";

				trigonalPlanarUrl = "https://lh3.googleusercontent.com/-pBvUBDEf2v8/VbeRZjSroJI/AAAAAAAAAlE/zrT5VR0TRoo/s2048-Ic42/triganol_planer.jpg";

		// Any exception from the f() calls is printed and ignored, so onCreate continues.
		try {
			f().a(true);
			f().a(new ColorDrawable(getResources().getColor(R.color.actionbar_blue)));
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// Views are looked up before loadShapeImage runs, because it may write ePairGeometryText
		// and shapeImage.
		ePairGeometryText = findViewById(R.id.txt_e_pair_geomatry);
		moleculeShapeText = findViewById(R.id.txt_molecule_shape);
	    shapeImage = findViewById(R.id.img_shape);
		
		Bundle extras = getIntent().getExtras();
		// Bundle.getInt returns 0 for a missing key, so a missing code reaches the not-found
		// branches below.
		if (extras != null) {
			eCode = extras.getInt("E_CODE");
			sCode = extras.getInt("S_CODE");
		}

		// Based on input codes inflate the right shape image
		loadShapeImage();
	
		
		// Provide right names for shape and e pair geometry
		if(eCode==6){
			
			// Each family writes the geometry label first, and the shape label then follows sCode.
			// An sCode outside 1..eCode leaves the shape label as laid out, while the geometry
			// label is still set.
			ePairGeometryText.setText(getString(R.string.geomatry_octahedral));
			
			if(sCode==6){
				
				moleculeShapeText.setText(getString(R.string.geomatry_octahedral));
				
			}
			
			else if(sCode==5){

				moleculeShapeText.setText(getString(R.string.geomatry_square_pyramid));
				
			}
			
			else if(sCode==4){

				moleculeShapeText.setText(getString(R.string.geomatry_square_planer));
				
			}
			
			else if(sCode==3){

				moleculeShapeText.setText(getString(R.string.geomatry_t_shaped));
				
			}
			
			else if(sCode==2){

				moleculeShapeText.setText(getString(R.string.geomatry_linear));
				
			}
			
			else if(sCode==1){

				moleculeShapeText.setText(getString(R.string.geomatry_linear));
				
			}
			
			
		}//end octa if
		
		
		
		
else if(eCode==5){
			
			ePairGeometryText.setText(getString(R.string.geomatry_bi_pyramid));
			
            if(sCode==5){
				
				moleculeShapeText.setText(getString(R.string.geomatry_bi_pyramid));
				
			}
			
			else if(sCode==4){

				moleculeShapeText.setText(getString(R.string.geomatry_seesaw));
				
			}
			
			else if(sCode==3){

				moleculeShapeText.setText(getString(R.string.geomatry_t_shaped));
				
			}
			
			else if(sCode==2){

				moleculeShapeText.setText(getString(R.string.geomatry_linear));
				
			}
			
			else if(sCode==1){

				moleculeShapeText.setText(getString(R.string.geomatry_linear));
				
			}
			
		}//end bipyramidal e pair if
		
		
		
		
else if(eCode==4){
			
			ePairGeometryText.setText(getString(R.string.geomatry_tetrahedral));
			
            if(sCode==4){
				
				moleculeShapeText.setText(getString(R.string.geomatry_tetrahedral));
				
			}
			
			else if(sCode==3){

				moleculeShapeText.setText(getString(R.string.geomatry_trigonal_pyramid));
				
			}
			
			else if(sCode==2){

				// For the tetrahedral and trigonal families, sCode 2 reads as anguler, the same
				// case loadShapeImage draws with angularUrl.
				moleculeShapeText.setText(getString(R.string.geomatry_anguler));
				
			}
			
			else if(sCode==1){

				moleculeShapeText.setText(getString(R.string.geomatry_linear));
				
			}
			
		}//end tetra e pair if
		
		
		
		else if(eCode==3){
			
			ePairGeometryText.setText(getString(R.string.geomatry_trigonal_planer));
			
            if(sCode==3){
				
				moleculeShapeText.setText(getString(R.string.geomatry_trigonal_planer));
				
			}
			
			else if(sCode==2){

				moleculeShapeText.setText(getString(R.string.geomatry_anguler));
				
			}
			
			else if(sCode==1){

				moleculeShapeText.setText(getString(R.string.geomatry_linear));
				
			}
			
		}//end trigonal e pair if
		
		
		else if(eCode==2){
			
			ePairGeometryText.setText(getString(R.string.geomatry_linear));
			
            if(sCode==2){
				
				moleculeShapeText.setText(getString(R.string.geomatry_linear));
				
			}
			
			else if(sCode==1){

				moleculeShapeText.setText(getString(R.string.geomatry_linear));
				
			}
			
		}//end linear	e pair if
		
		
		
		else {
			
			
			// No entry exist error dialog creation
			
			android.support.v7.app.q mBuilder = new android.support.v7.app.q(
					this);

			// Any eCode outside 2 to 6 lands here, online or offline. The single button is wired
			// to FinishDialogClickListener, and c() runs only after both strings and the button
			// are set.
			mBuilder.a("Shape not Found !");
			mBuilder.b("Please recheck the values you have entered");
			mBuilder.a("Recheck", new FinishDialogClickListener(this));
			mBuilder.c();
			
			
			
		}//end no entry exists if
				
		
		
	}// end oncreate

	/**
	 * Depending on interstitialAd.a(), either interstitialAd.b() or finish() runs, and
	 * super.onBackPressed() runs afterwards in both cases.
	 */
	@Override
	public void onBackPressed() {        
	    
	    // must check here to see if its loaded and display else move to other activity
	    if (interstitialAd.a()) {
	        interstitialAd.b();
	    } else {
	       finish();
	    }
	    
	    super.onBackPressed();
	}

	/**
	 * The home item takes the same interstitialAd.a() branch as onBackPressed, but skips the super
	 * call and consumes the event by returning true.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
        	if (interstitialAd.a()) {
     	        interstitialAd.b();
     	    } else {
     	       finish();
     	    }
            
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

	
}
