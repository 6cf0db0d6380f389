/*
 * Shows a fixed list of seventeen text entries and, when one is tapped, opens H_SingleItemView
 * with that entry's three strings, with an interstitial ad in between when one is ready. onCreate
 * builds H_WorldPopulation items from three parallel arrays, hands them to the inner
 * H_ListViewAdapter and calls startGame, which requests an ad and runs a short countdown timer. A
 * tap stores the row index in mainposition and calls showInterstitial. If the ad is loaded it is
 * shown and the item opens from onAdClosed; otherwise the item opens at once. The adapter reads
 * and writes the activity's worldpopulationlist, arraylist and inflater fields, so both share the
 * same lists.
 */
package com.dalsalix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class H_MainActivity extends Activity {
	TextView says1; TextView live1; TextView know1; TextView miracle1; TextView learn1;
	/**
	 * whish is static, so every instance of this activity sees one value; onAdClosed opens an item
	 * only while it is 0. mainposition is the index into worldpopulationlist that both opening
	 * paths read.
	 */
	LayoutInflater inflater; Context mContext; static int whish = 0; int mainposition = 0;
	Typeface type;
	/**
	 * Full copy of the items, used by filter as its source so that entries removed from the shown
	 * list can be restored.
	 */
	public ArrayList<H_WorldPopulation> arraylist;
	/**
	 * The live list the adapter displays; after the adapter is built it is the same object as
	 * arraylist1, not a copy.
	 */
	public List<H_WorldPopulation> worldpopulationlist = null;
	ListView list; String[] rank; String[] country; String[] population; Animation anim; Button enter;
	H_ListViewAdapter adapter;  ArrayList<H_WorldPopulation> arraylist1 = new ArrayList<H_WorldPopulation>(); 
	private InterstitialAd mInterstitialAd;
	private CountDownTimer mCountDownTimer;
	/**
	 * True from resumeGame until the timer's onFinish, and onResume checks it to decide whether to
	 * restart the countdown.
	 */
	private boolean mGameIsInProgress;
	private long mTimerMilliseconds;
	/**
	 * The countdown lasts 50 ms, the same as the tick interval passed in createTimer, so it ends
	 * after about one tick.
	 */
	private static final long GAME_LENGTH_MILLISECONDS = 50;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.h_listview_main);
		mInterstitialAd = new InterstitialAd(this);
		// Defines the ad unit ID.
		mInterstitialAd.setAdUnitId(getString(R.string.ad_interstatial));
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
			// Requests the next ad right after this one closes, so a later tap can show one too.
			startGame();
			// Open the selected item once the ad is dismissed
			if( whish ==0)	{
				Intent intent = new Intent(getApplicationContext(), H_SingleItemView.class);
				// Reads mainposition when the ad closes, which is the row stored by the tap that
				// showed the ad.
				intent.putExtra("rank", (worldpopulationlist.get(mainposition).getRank()));
				intent.putExtra("country", (worldpopulationlist.get(mainposition).getCountry()));
				intent.putExtra("population", (worldpopulationlist.get(mainposition).getPopulation()));
				startActivity(intent);
				overridePendingTransition( android.R.anim.slide_in_left, android.R.anim.slide_out_right );
			}
			}
			});
		// rank, country and population are parallel arrays; the loop below runs over rank.length,
		// so the other two need at least as many entries or indexing throws.
		rank = new String[] { "1","2", "3", "4","5",
				"6", "7", "8", "9",
				"10","11","12", "13",
				"14","15","16","17"
		};
		country = new String[] {"  \"توشك ان تداعى عليكم الامم كما تداعى الاكلة الى قصعتها، قيل: اومن قلة نحن يومئذ ؟.. قال: بل انتم كثير ولكن كغثاء السيل ويوشك الله ان ينزعن المهابة من صدور اعدائكم وان يقذف فى قلوبكم الوهن.. قيل: وما الوهن ؟.. قال: حب الدنيا وكراهية الموت\"",  
				" \"\u0633\u064e\u064a\u064e\u0623\u0652\u062a\u0650\u064a \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0646\u0651\u064e\u0627\u0633\u0650 \u0633\u064e\u0646\u064e\u0648\u064e\u0627\u062a\u064c \u062e\u064f\u062f\u0651\u064e\u0627\u0639\u064e\u0627\u062a\u064c \u064a\u064f\u0635\u064e\u062f\u0651\u064e\u0642\u064f \u0641\u0650\u064a\u0647\u064e\u0627 \u0627\u0644\u0652\u0643\u064e\u0627\u0630\u0650\u0628\u064f \u0648\u064e\u064a\u064f\u0643\u064e\u0630\u0651\u064e\u0628\u064f \u0641\u0650\u064a\u0647\u064e\u0627 \u0627\u0644\u0635\u0651\u064e\u0627\u062f\u0650\u0642\u064f\u060c \u0648\u064e\u064a\u064f\u0624\u0652\u062a\u064e\u0645\u064e\u0646\u064f \u0641\u0650\u064a\u0647\u064e\u0627 \u0627\u0644\u0652\u062e\u064e\u0627\u0626\u0650\u0646\u064f\u060c \u0648\u064e\u064a\u064f\u062e\u064e\u0648\u0651\u064e\u0646\u064f \u0641\u0650\u064a\u0647\u064e\u0627 \u0627\u0644\u0623\u064e\u0645\u0650\u064a\u0646\u064f\u060c \u0648\u064e\u064a\u064e\u0646\u0652\u0637\u0650\u0642\u064f \u0641\u0650\u064a\u0647\u064e\u0627 \u0627\u0644\u0631\u0651\u064f\u0648\u064e\u064a\u0652\u0628\u0650\u0636\u064e\u0629\u064f \".. \u0642\u0650\u064a\u0644\u064e: \u064a\u064e\u0627 \u0631\u064e\u0633\u064f\u0648\u0644\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0645\u064e\u0627 \u0627\u0644\u0631\u0651\u064f\u0648\u064e\u064a\u0652\u0628\u0650\u0636\u064e\u0629\u064f \u0642\u064e\u0627\u0644\u064e: \"\u0627\u0644\u0631\u0651\u064e\u062c\u064f\u0644\u064f \u0627\u0644\u062a\u0651\u064e\u0627\u0641\u0650\u0647\u064f \u064a\u064e\u0646\u0652\u0637\u0650\u0642\u064f \u0641\u0650\u064a \u0623\u064e\u0645\u0652\u0631\u0650 \u0627\u0644\u0652\u0639\u064e\u0627\u0645\u064e\u0629\u0650\"\n ",
				"\"\u0633\u064e\u064a\u064e\u0623\u0652\u062a\u0650\u0649 \u0632\u064e\u0645\u064e\u0627\u0646 \u0639\u064e\u0644\u064e\u0649 \u0623\u064f\u0645\u064e\u0651\u062a\u0650\u0649 \u064a\u064e\u0633\u0652\u062a\u064e\u062d\u0650\u0644\u064f\u0651\u0648\u0652\u0646 \u0641\u0650\u064a\u0652\u0647 \u0627\u0644\u0652\u062d\u064e\u0631\u064e \u0648\u0627\u0644\u0652\u062d\u064e\u0631\u0650\u064a\u0652\u0631 \u0648\u0627\u0644\u0652\u062e\u064e\u0645\u0652\u0631 \u0648\u0627\u0644\u0652\u0645\u064e\u0639\u064e\u0627\u0632\u0650\u0641\"\n",
				" \"سيأتى زمان على أمتى يكثر فيها شرب الخمر وسيسمونها بغير اسمها\" (مايقال عنه الأن مشروبات روحية)\n ",
				"\"سيأتى زمان على أمتى يكثر فيها التعامل بالربا ومن يحاول اجتنابه فلن يسلم من غباره\" (فوائد البنوك)\n  ",
				" \"سيأتى زمان على أمتى القابض فيه على دينه كالقابض على جمرة من النار\" (ما يحدث للملتحين والمنتقبات)\n ",
				"  \"صنفان من أمتى لم أرهما لن يدخلا الجنه ولم يشموا رائحتها وان رائحة الجنه لتشم على مسيرة خمسمائة عام.. الصنف الاول رجال معهم اسياط كأذناب البقر يعذبون بها الناس.. ونساء كاسيات عاريات مائلات مميلات رؤوسهن كأسنمة البخت المائلة\"",
				" \"سيأتى زمان على أمتى ينزل فيه رجال على ابواب المساجد يركبون الركبان الفاخرة ازواجهن متبرجات كاسيات عاريات العنوهن فأنهن ملعونات\"\n ",
				" \"سيأتى زمان على أمتى يجلس فيه الرجل السمين على الاريكه يقول اعمل بالقرآن ولا اعمل بالسنة\"\n ",
				" \"أشتقت لاخوانى.. قيل: نحن يارسول الله ؟.. قال بل انتم اصحابى ولكن اخوانى من سيأتون بعدى ويؤمنوا بى ولم يرونى اجر الواحد منهم بأجر خمسين منكم، لأنكم تجدون على الخير اعوانا اما هم فلا\"\n ",
				" \"ستأتى فتن على امتى كقطع الليل المظلم يصبح الحليم فيها حيران فيصبح فيها الرجل مؤمن ويمسى كافرا ويصبح الرجل كافرا ويمسى مؤمنا يبيع دينه بعرض من الدنيا\"\n ",
				" \"اذا تبايعتم بالعينه ورضيتم بالزرع وتبعتم اذناب البقر فسينزل عليكم غضباً من الله\"\n ",
				" \"متى تقوم الساعة ؟.. قال: اذا ضيعت الأمانة فانتظر الساعة.. قيل: وكيف تضيع الامانة.. قال: اذا وسد الامر لغير اهله\"\n ",
				"  \"ما الفقر اخشى عليكم ولكن اخشى عليكم الدنيا ان تفتح عليكم كما فتحت على الذين من قبلكم فتنافسوها كما تنافسوها فتهلككم كما اهلكتكم\"\n",
				"  \"لا تقوم الساعه حتى يقاتل المسلمون اليهود فيختبئ اليهودى وراء الحجر والشجر.. فيقول الحجر والشجر يامسلم يا عبد الله هذا يهودى ورائى تعالى فأقتله.. الا الغرقد فأنه من شجر اليهود\"\n",
				" \"والله ليبلغن هذا الدين مابلغ الليل والنهار ولن يترك بيت مذر ولا وبر الا دخله بعز عزيز وبذل ذليل عز يعز به الله الاسلام وذل يذل به الله الكفر والمشركين\"\n ",
				" \"أحبائى فى الله ان نصر الله آت لامحالة والاسلام قادم لاجدال ولكن عندما نكوننحن أهل لهذا عندما نتصالح على الله ونرجع اليه عندما نخلص لله ونحمل هم الدين ونحمل الراية للدفاع عن اكبر نعمة فى الوجود وهى نعمة الاسلام\"\n "};
		population =  new String[]{" الرسول (صلي الله و عليه و سلم) ",   
				 " الرسول (صلي الله و عليه و سلم) ", 
				 " الرسول (صلي الله و عليه و سلم) ", 
				 " الرسول (صلي الله و عليه و سلم) ", 
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) ",
				 " الرسول (صلي الله و عليه و سلم) "				 
		};
		list = findViewById(R.id.listview);
		// Example: at i = 0 the item is built from rank "1", country[0] and population[0].
		for (int i = 0; i < rank.length; i++) {
			H_WorldPopulation wp = new H_WorldPopulation(rank[i], country[i], population[i]);
			// Binds all strings into an array
			arraylist1.add(wp);
		}
		// Pass results to ListViewAdapter Class
		adapter = new H_ListViewAdapter( this, arraylist1);
		// Binds the Adapter to the ListView
		list.setAdapter(adapter);
				// First ad request and first timer start; this also creates mCountDownTimer, which
				// onPause cancels.
				startGame();
				
	}
	private void createTimer(long milliseconds) {
		// Cancels any earlier timer so only one runs; otherwise its callbacks would keep
		// overwriting mTimerMilliseconds and mGameIsInProgress.
		if (mCountDownTimer != null) {mCountDownTimer.cancel();}
		mCountDownTimer = new CountDownTimer(milliseconds, 50) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Keeps the remaining time so onResume can restart from where the countdown
				// stopped.
				mTimerMilliseconds = millisUntilFinished;
			}
@Override
			public void onFinish() {
				// Once the countdown ends, onResume no longer restarts it.
				mGameIsInProgress = false;

			}
		};
	}
	@Override
	public void onResume() {
		super.onResume();
		// Example: paused with 30 ms left and still in progress, a new 30 ms timer starts on
		// resume.
		if (mGameIsInProgress) {resumeGame(mTimerMilliseconds);}}
		@Override
		public void onPause() {
		// Non-null here because onCreate always calls startGame before the activity can pause.
		mCountDownTimer.cancel();
		super.onPause();}
	private void startGame() {
		// Skips the request while one is pending or an ad is already loaded, so repeated calls do
		// not stack requests.
		if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
			// Creates an ad request.
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			mInterstitialAd.loadAd(adRequest);
		}
		// Load the ad and start the timer.
		resumeGame(GAME_LENGTH_MILLISECONDS);
	}
	private void resumeGame(long milliseconds) {
		// Create a new timer for the correct length and start it.
		mGameIsInProgress = true;
		mTimerMilliseconds = milliseconds;
		createTimer(milliseconds);	
		// createTimer only builds the timer; it does not run until start is called.
		mCountDownTimer.start();}
	private void showInterstitial() {
		// Show the ad if it's ready. Otherwise open the selected item directly.

		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
		    // show returns at once; opening the item is left to onAdClosed after the user
		    // dismisses the ad.
		    mInterstitialAd.show();
		    whish=0;
		            } else {
					// Fallback when no ad is ready, passing the same three extras under the same
					// keys as onAdClosed.
					Intent intent = new Intent(getApplicationContext(), H_SingleItemView.class);
		        
//		         Pass all data rank
		                        intent.putExtra("rank", (worldpopulationlist.get(mainposition).getRank()));
//		         Pass all data country
		                        intent.putExtra("country", (worldpopulationlist.get(mainposition).getCountry()));
//		         Pass all data population
		                        intent.putExtra("population", (worldpopulationlist.get(mainposition).getPopulation()));
		         // Start SingleItemView Class
		                    startActivity(intent);
							 // Apply the Animation
							  overridePendingTransition( android.R.anim.slide_in_left, android.R.anim.slide_out_right );	
							    			    
		  					}} 					
	
	/**
	 * Inner, non-static adapter, so it writes the activity's fields directly instead of holding
	 * its own list.
	 */
	public class H_ListViewAdapter extends BaseAdapter {
		public class ViewHolder {
			TextView rank;
			TextView country;
			TextView population;
		}
		public H_ListViewAdapter(Context context,
				ArrayList<H_WorldPopulation> items) {
			super();
			// Stores the caller's list itself, so filter changes what the activity's arraylist1
			// holds.
			worldpopulationlist = items;
			inflater = LayoutInflater.from(context);
			// Separate snapshot of all items, left untouched by filter.
			arraylist = new ArrayList<H_WorldPopulation>();
			arraylist.addAll(items);
		}
		@Override
		public int getCount() {
			// Follows the filtered list; a filter with no matches gives 0 rows.
			return worldpopulationlist.size();
		}
		@Override
		public H_WorldPopulation getItem(int position) {
			return worldpopulationlist.get(position);
		}
		@Override
		public long getItemId(int position) {
			// The id is the position in the current filtered list, so the same item can get a
			// different id after filtering.
			return position;
		}
		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			final ViewHolder holder;
			// Every row bind writes mainposition; the click handler sets it again before opening,
			// so the tapped row is the one opened.
			mainposition = position;
			// A null view means there is nothing to recycle, so a row is inflated and its
			// TextViews are looked up once.
			if (view == null) {
				holder = new ViewHolder();
				view = inflater.inflate(R.layout.h_listview_item, null);
				// Locate the TextViews in the item layout
				holder.rank = view.findViewById(R.id.num);
				holder.country = view
						.findViewById(R.id.makola);
				holder.population = view.findViewById(R.id.who);
				// The holder is kept in the tag so recycled rows skip the findViewById lookups.
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			// Set the results into TextViews
			holder.rank.setText(worldpopulationlist.get(position).getRank());
			holder.country.setText(worldpopulationlist.get(position).getCountry());
			holder.population.setText(worldpopulationlist.get(position).getPopulation());
			 // The same type value is applied to all three TextViews on every bind.
			 holder.rank.setTypeface(type);
			 holder.country.setTypeface(type);
			 holder.population.setTypeface(type);

			// Listen for ListView item click
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
				mainposition = position;
							showInterstitial();
				}
			});
			return view;
		}
		// Filters the list by the given country text
		public void filter(String charText) {
			// Both the query and each country text are lowercased with the default locale, which
			// makes the match ignore case.
			charText = charText.toLowerCase(Locale.getDefault());
			// Clearing the live list keeps the full data, since arraylist holds its own copy.
			worldpopulationlist.clear();
			// An empty query restores every item in its original order.
			if (charText.length() == 0) {
				worldpopulationlist.addAll(arraylist);
			} else {
				for (H_WorldPopulation wp : arraylist) {
					// Matches a substring of the country text only; for example, the query "ab"
					// keeps an item whose country text is "xaby".
					if (wp.getCountry().toLowerCase(Locale.getDefault()).contains(charText)) {
						worldpopulationlist.add(wp);
					}
				}
			}
			// Tells the ListView that the count and rows changed so it redraws from the filtered
			// list.
			notifyDataSetChanged();
		}
	}}
