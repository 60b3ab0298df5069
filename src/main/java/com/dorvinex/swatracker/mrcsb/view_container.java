/*
 * An Android screen for viewing containers and editing their drums. Creation loads a layout and
 * fetches the list of container storages from the server by HTTP POST. Each storage goes into a
 * spinner with a fixed code after it, and the table gets 15 columns. Choosing a spinner entry
 * loads that storage's drum records into the table and shows the shipment and seal editors.
 * Clicking an ID cell fetches one drum and opens a dialog where its barcode and tag code can be
 * changed. Static fields such as _container_storage and the _drum_* values carry the current
 * selection from one handler to the next. mostCurrent points at the live instance, and the B4A
 * lifecycle events only start after the first layout pass.
 */
package com.dorvinex.swatracker.mrcsb;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each Android lifecycle callback is forwarded to processBA as a B4A event or hook. The static
 * fields outlive any single instance, so a re-created activity reuses the same process BA and the
 * same selection strings.
 */
public class view_container extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The runnables
	 * and the event subs compare against it, so work started for an instance that is no longer
	 * current is dropped.
	 */
	public static view_container mostCurrent;
	/**
	 * Stays false from each onCreate until WaitForLayout sees a measured width, which keeps
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised, so that event's
	 * FirstTime argument is true exactly once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance and built only by the first onCreate in the process. All later
	 * callbacks dereference it, so they depend on onCreate having run at least once.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA that stays null until afterFirstLayout builds it. onResume uses that null to
	 * know creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Built lazily by addMenuItem and read only when the options menu is created.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate asks for a window with no title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. The next onCreate
     * finishes that instance so that only one stays alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
	
/**
 * The class returned here is the event target that each HTTP job is initialised with, so jobdone
 * results are routed back to this activity's subs.
 */
public static Class<?> getObject() {
		return view_container.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else so that WaitForLayout and afterFirstLayout recognise this
        // instance as the current one.
        mostCurrent = this; 
		
 
		// On the first creation in the process, the process BA is built, its subs are loaded from
		// this class, and the screen density is recorded for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dorvinex.swatracker.mrcsb", "com.dorvinex.swatracker.mrcsb.view_container");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (view_container).");
				p.finish();
			}
		}
        // Marked as paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature before any content view is set, so this step has to
        	// come before setContentView below.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the weak reference to the previous instance's BA, so process-level code cannot
        // reach it before afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The runnable is also passed to the starter helper. Polling is scheduled here only when
        // the helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout on the current instance, once only.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // The instance may have paused between posts, and then there is nothing to lay out.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the first measure has not happened yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel height and width into the layout params, so the root view
			// keeps the size it had at its first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per creation after the first layout. It builds the per-instance BA and the
	 * activity wrapper, runs the process and activity globals, raises activity_create, and then
	 * raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the layout wait.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.dorvinex.swatracker.mrcsb", "com.dorvinex.swatracker.mrcsb.view_container");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event goes out only on the first creation. CREATE hands over the
        // BAs and the wrapper, and the wrapper is then re-initialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorvinex.swatracker.mrcsb.view_container", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals first, then this activity's globals. That way the new view wrappers
        // exist before activity_create loads the layout into them.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (view_container) Create, isFirst = " + isFirst + " **");
        // activity_create is resumable: it returns at its first WaitFor, and the HTTP result
        // continues it later.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have finished or replaced this activity, so the current instance
		// is checked again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (view_container) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above, so menu items added
        // during create are shown. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Items are appended in call order, and duplicates are not checked.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added keeps the menu from being shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item is added by its title, with an icon if it has one. On API 11 and above,
			// addToBar passes 1, Android's show-if-room flag, to setShowAsAction.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item named "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is turned into its own event and consumed. Other items go to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and true is always returned so the menu is displayed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only if its sub exists, which saves a dispatch on every focus
     * change.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu item gets its own listener, which raises the item's click event with the item
	 * title as sender and always reports it handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Null means the sub lookup has not been done yet. Each flag is filled in on the first key
	 * event and reused after that.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the first chance to handle the key. When activity_keypress exists, Back on API 18
	 * and above is posted to the handler and reported as handled at once, while other keys are
	 * handled synchronously. Without that sub, the default handling applies.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;		
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// A false result from runDirectly falls through to the default key handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either later from the handler, with kc set beforehand, or directly
	 * through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true reply consumes the key. A false reply on Back finishes the activity
			// and still returns true. For example, Back with a sub returning False calls finish()
			// and returns true, while any other key with False returns false.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as onKeyDown but with no Back special case: a null or true reply from
	 * activity_keyup consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (view_container) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (view_container) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent and the unpaused state are kept, so a later
        // ResumeMessage still matches this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the shared reference however the activity ended.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after this callback.
        	// ResumeMessage drops it if another instance became current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a pending message does not keep a finished activity alive. run
     * raises activity_resume only when that activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (view_container) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result first, and then the hook sees the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which creates new wrappers for every view field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event is raised per permission, with granted meaning a result
     * of 0, Android's PERMISSION_GRANTED. Two permissions give two events in array order.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelback = null;
public anywheresoftware.b4a.objects.LabelWrapper _labeltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelchangeshipmentcontainer = null;
public b4xfloattextfield _b4xfloattextfieldcontainershipment = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonconteinershipment = null;
/**
 * Storage number of the current selection as a string. It is set to "0" at the end of create and
 * to the spinner position on selection, and it is sent as P2 by the table refresh and by the
 * shipment and seal updates.
 */
public static String _container_storage = "";
public static String _container_seal_no = "";
public static String _container_shipment_no = "";
public b4xfloattextfield _b4xfloattextfieldbarcode = null;
public b4xfloattextfield _b4xfloattextfieldtagcode = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonupdatetagbarcode = null;
public b4xfloattextfield _b4xfloattextfieldcontainerseal = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttoncontainerseal = null;
/**
 * Together with _drum_barcode and _drum_id, this holds the drum last fetched by an ID cell click.
 * The update button compares the text fields with these values to decide which requests to send.
 */
public static String _drum_tagcode = "";
public b4xtable _b4xtable1 = null;
public static String _drum_barcode = "";
public static String _drum_id = "";
/**
 * Scratch value for the storage of each record while the spinner is being filled.
 */
public static String _container_storage_spinner = "";
public anywheresoftware.b4a.objects.PanelWrapper _panelchangeshipmentsealno = null;
public b4xfloattextfield _b4xfloattextfield1 = null;
public b4a.example.dateutils _dateutils = null;
/**
 * _main._ats is sent as P1 in every request this activity makes.
 */
public main _main = null;
public starter _starter = null;
public main_panel _main_panel = null;
public update_panel _update_panel = null;
public container _container = null;
public shipment _shipment = null;
public localdb _localdb = null;
public localtable _localtable = null;
public update_forms _update_forms = null;
public synchronize_server _synchronize_server = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Starts the resumable create sub. resume runs until the first WaitFor and returns, and the
 * jobdone result continues it later. parent is null, so every view is reached through mostCurrent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine: the state field picks the next step, and resume loops until a step returns to
 * wait or state becomes -1.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(view_container parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
view_container parent;
boolean _firsttime;
httpjob _job2 = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _records = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _record = null;
int step25;
int limit25;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
// Loading the layout binds its views to the wrapper fields that _globals just created.
mostCurrent._activity.LoadLayout("VIEW_CONTAINER",mostCurrent.activityBA);
mostCurrent._labeltitle.setText(BA.ObjectToCharSequence("VIEW CONTAINER"));
// The dialog is attached to the activity's root view and given a blue title bar.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(mostCurrent._activity.getObject()))));
mostCurrent._dialog._titlebarcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255));
mostCurrent._ime.Initialize("ime");
// Registers for keyboard height changes on this activity.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._spinner1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Position 0 is a placeholder. Spinner1_ItemClick rejects it, so real storages start at position
// 1.
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Please Select Container Storage");
// The progress dialog can be cancelled and is hidden in state 46 whether or not the request
// succeeds.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fetching Data by Container Storage from server "),anywheresoftware.b4a.keywords.Common.True);
_job2 = new httpjob();
_job2._initialize(processBA,"Job2",view_container.getObject());
_job2._poststring("https://www.records.example/portal/site/fetch_container.php","P1="+mostCurrent._main._ats);
// The sub returns here. When jobdone fires, the finished job arrives as result[0] and execution
// continues at state 47.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job2);
this.state = 47;
return;
case 47:
this.state = 1;
_job2 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 46;
if (_job2._success) { 
this.state = 3;
;}
else {
this.state = 45;
}if (true) break;

case 3:
this.state = 4;
// The list is cleared and the placeholder re-added, so only server entries follow position 0.
mostCurrent._spinner1.Clear();
mostCurrent._spinner1.Add("Please Select Container Storage");
_res = "";
_res = _job2._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_records = new anywheresoftware.b4a.objects.collections.List();
// The reply is expected to be a JSON array of objects, each with a CONTAINER_STORAGE field.
_records = _parser.NextArray();
if (true) break;

case 4:
this.state = 43;
step25 = 1;
// The loop runs i from 0 to size-1. With 3 records i is 0, 1 and 2. An empty array gives a limit
// of -1, so state 48 skips straight to 43.
limit25 = (int) (_records.getSize()-1);
_i = (int) (0) ;
this.state = 48;
if (true) break;

case 6:
this.state = 7;
_record = new anywheresoftware.b4a.objects.collections.Map();
_record = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_records.Get(_i)));
_container_storage_spinner = BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")));
if (true) break;

case 7:
// A value outside "1".."17" matches no case, so state stays 42 and that record adds nothing to the
// spinner.
this.state = 42;
// each storage number "1".."17" is shown with its container code
switch (BA.switchObjectToInt(_container_storage_spinner,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6),BA.NumberToString(7),BA.NumberToString(8),BA.NumberToString(9),BA.NumberToString(10),BA.NumberToString(11),BA.NumberToString(12),BA.NumberToString(13),BA.NumberToString(14),BA.NumberToString(15),BA.NumberToString(16),BA.NumberToString(17))) {
// Match index k moves to state 9+2k. For example, "5" is index 4 and goes to state 17.
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 13;
if (true) break;
}
case 3: {
this.state = 15;
if (true) break;
}
case 4: {
this.state = 17;
if (true) break;
}
case 5: {
this.state = 19;
if (true) break;
}
case 6: {
this.state = 21;
if (true) break;
}
case 7: {
this.state = 23;
if (true) break;
}
case 8: {
this.state = 25;
if (true) break;
}
case 9: {
this.state = 27;
if (true) break;
}
case 10: {
this.state = 29;
if (true) break;
}
case 11: {
this.state = 31;
if (true) break;
}
case 12: {
this.state = 33;
if (true) break;
}
case 13: {
this.state = 35;
if (true) break;
}
case 14: {
this.state = 37;
if (true) break;
}
case 15: {
this.state = 39;
if (true) break;
}
case 16: {
this.state = 41;
if (true) break;
}
}
if (true) break;

case 9:
this.state = 42;
// The entry text is the storage value followed by "- " and a fixed code.
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- ROLU7289382");
if (true) break;
case 11:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- ROLU7406684");
if (true) break;
case 13:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- FCIU8139380");
if (true) break;
case 15:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- FCIU8224157");
if (true) break;
case 17:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- ROLU7378875");
if (true) break;
case 19:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- CCLU4355314");
if (true) break;
case 21:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- CCLU4481842");
if (true) break;
case 23:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- ROLU7427455");
if (true) break;
case 25:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- DRYU9088340");
if (true) break;
case 27:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- HDMU6452756");
if (true) break;
case 29:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- HDMU6464090");
if (true) break;
case 31:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- ROLU7316451");
if (true) break;
case 33:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- CCLU4483547");
if (true) break;
case 35:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- ROLU7400557");
if (true) break;
case 37:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- ROLU7373699");
if (true) break;
case 39:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- ROLU7325690");
if (true) break;
case 41:
this.state = 42;
mostCurrent._spinner1.Add(BA.ObjectToString(_record.Get((Object)("CONTAINER_STORAGE")))+"- ROLU7371079");
if (true) break;

// From 42 the loop goes to 49, which adds step25 to i, and then 48 tests the bound again.
case 42:
this.state = 49;
if (true) break;

case 43:
this.state = 46;
if (true) break;

case 45:
this.state = 46;
// A failed request only shows a message. State 46 still releases the job and hides the progress
// dialog.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to send data to server"),BA.ObjectToCharSequence("Connection Failure"),processBA);
if (true) break;

// Reached on both paths. Sleep(0) yields once before the table setup in state 50 runs.
case 46:
this.state = -1;
_job2._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 50;
return;

case 48:
this.state = 43;
// Since step25 is always 1, only the first clause decides. The loop stops when i passes limit25.
if ((step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25)) this.state = 6;
if (true) break;

case 49:
this.state = 48;
_i = _i+0+step25;
if (true) break;

case 50:
this.state = -1;
// Arrows and the search hint are styled white on this screen.
mostCurrent._b4xtable1._arrowsdisabledcolor = mostCurrent._xui.Color_Gray;
mostCurrent._b4xtable1._arrowsenabledcolor = mostCurrent._xui.Color_White;
mostCurrent._b4xtable1._lblnumber.setTextColor(mostCurrent._b4xtable1._arrowsenabledcolor);
mostCurrent._b4xtable1._searchfield._hintcolor = mostCurrent._xui.Color_White;
mostCurrent._b4xtable1._searchfield._nonfocusedhintcolor = mostCurrent._xui.Color_White;
mostCurrent._b4xtable1._searchfield._update();
mostCurrent._b4xtable1._lblnumber.setTextSize((float) (12));
// The 15 columns are added in the same order as the row slots 0 to 14 filled by REFRESH_TABLE and
// Spinner1_ItemClick. Changing one order without the other misaligns the data.
mostCurrent._b4xtable1._addcolumn("ID",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("BARCODE",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("CONTAINER STORAGE",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("CONTAINER SHIPMENT",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("CONTAINER SEAL NO",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("WEIGHT",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("TAG CODE",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("SF",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("DATE ISSUE",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("UNIT NO",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("TYPE CATALYST",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("REACTOR",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("BED",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("BIN",mostCurrent._b4xtable1._column_type_text);
mostCurrent._b4xtable1._addcolumn("REMARKS",mostCurrent._b4xtable1._column_type_text);
// The selection is reset to "0" until a spinner entry is chosen.
_container_storage = BA.NumberToString(0);
if (true) break;
}
}
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the resumable cell-click sub, which only acts on clicks in the ID column.
 */
public static void  _b4xtable1_cellclicked(String _columnid,long _rowid) throws Exception{
ResumableSub_B4XTable1_CellClicked rsub = new ResumableSub_B4XTable1_CellClicked(null,_columnid,_rowid);
rsub.resume(processBA, null);
}
public static class ResumableSub_B4XTable1_CellClicked extends BA.ResumableSub {
public ResumableSub_B4XTable1_CellClicked(view_container parent,String _columnid,long _rowid) {
this.parent = parent;
this._columnid = _columnid;
this._rowid = _rowid;
}
view_container parent;
String _columnid;
long _rowid;
anywheresoftware.b4a.objects.collections.Map _rowdata = null;
String _cell = "";
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
httpjob _job2 = null;
anywheresoftware.b4a.objects.collections.List _data = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _records = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _record = null;
int _result = 0;
int step22;
int limit22;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 18;
if ((_columnid).equals("ID")) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
_rowdata = new anywheresoftware.b4a.objects.collections.Map();
// The row map is keyed by column id, so _cell holds the clicked drum's ID.
_rowdata = mostCurrent._b4xtable1._getrow(_rowid);
_cell = BA.ObjectToString(_rowdata.Get((Object)(_columnid)));
anywheresoftware.b4a.keywords.Common.LogImpl("412124167",_cell,0);
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
// A fresh 320 x 190 dip panel holding the UPDATE_TAGCODE layout becomes the dialog body.
_p = mostCurrent._xui.CreatePanel(processBA,"");
mostCurrent._dialog._title = "Update :";
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)));
_p.LoadLayout("UPDATE_TAGCODE",mostCurrent.activityBA);
_job2 = new httpjob();
_job2._initialize(processBA,"Job2",view_container.getObject());
// P2 is the drum ID from the clicked cell.
_job2._poststring("https://www.records.example/portal/site/fetch_drum_detail.php","P1="+mostCurrent._main._ats+"&P2="+_cell);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job2);
this.state = 19;
return;
case 19:
this.state = 4;
_job2 = (httpjob) result[0];
if (true) break;

case 4:
this.state = 13;
if (_job2._success) { 
this.state = 6;
;}
else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_res = "";
_res = _job2._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_records = new anywheresoftware.b4a.objects.collections.List();
_records = _parser.NextArray();
if (true) break;

case 7:
this.state = 10;
step22 = 1;
limit22 = (int) (_records.getSize()-1);
_i = (int) (0) ;
this.state = 20;
if (true) break;

case 9:
this.state = 21;
_record = new anywheresoftware.b4a.objects.collections.Map();
_record = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_records.Get(_i)));
// Each record overwrites the three drum fields, so with several records the last one wins. An
// empty array leaves the values from an earlier click.
_drum_id = BA.ObjectToString(_record.Get((Object)("ID")));
_drum_barcode = BA.ObjectToString(_record.Get((Object)("BARCODE")));
_drum_tagcode = BA.ObjectToString(_record.Get((Object)("TAGCODE")));
if (true) break;

case 10:
this.state = 13;
if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to send data to server"),BA.ObjectToCharSequence("Connection Failure"),processBA);
 if (true) break;

case 13:
this.state = 14;
_job2._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The fields are filled even after a failed fetch, with whatever the drum fields already held.
mostCurrent._b4xfloattextfieldbarcode._settext(_drum_barcode);
mostCurrent._b4xfloattextfieldtagcode._settext(_drum_tagcode);
// The dialog buttons are Finish, an empty second choice, and Close. The "complete" wait delivers
// the chosen response as an Integer.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showcustom(_p,(Object)("Finish"),(Object)(""),(Object)("Close")));
this.state = 22;
return;
case 22:
this.state = 14;
_result = (Integer) result[0];
if (true) break;

case 14:
this.state = 17;
// Only Finish, the positive response, reloads the table.
if (_result==mostCurrent._xui.DialogResponse_Positive) { 
this.state = 16;
;}
if (true) break;

case 16:
this.state = 17;
_refresh_table();
 if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = -1;
if (true) break;

case 20:
this.state = 10;
if ((step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22)) this.state = 9;
if (true) break;

case 21:
this.state = 20;
_i = _i+0+step22;
 if (true) break;
}
}
}
}
/**
 * Starts the resumable seal update. It checks that the seal field is not empty, posts the current
 * storage and the seal, and reports success or failure.
 */
public static void  _buttoncontainerseal_click() throws Exception{
ResumableSub_ButtonContainerSeal_Click rsub = new ResumableSub_ButtonContainerSeal_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ButtonContainerSeal_Click extends BA.ResumableSub {
public ResumableSub_ButtonContainerSeal_Click(view_container parent) {
this.parent = parent;
}
view_container parent;
httpjob _job3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("411993089",_container_storage,0);
anywheresoftware.b4a.keywords.Common.LogImpl("411993090",mostCurrent._b4xfloattextfieldcontainerseal._gettext(),0);
if (true) break;

case 1:
this.state = 4;
// An empty seal stops here with a message, and no request is made.
if ((mostCurrent._b4xfloattextfieldcontainerseal._gettext()).equals("")) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Container Seal No Cannot Be Empty"),BA.ObjectToCharSequence("Error Input"),processBA);
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
_job3 = new httpjob();
_job3._initialize(processBA,"Job3",view_container.getObject());
// P2 is _container_storage, so the seal applies to the storage chosen in the spinner.
_job3._poststring("https://www.records.example/portal/site/update_container_seal.php","&P1="+mostCurrent._main._ats+"&P2="+_container_storage+"&P3="+mostCurrent._b4xfloattextfieldcontainerseal._gettext());
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job3);
this.state = 11;
return;
case 11:
this.state = 5;
_job3 = (httpjob) result[0];
if (true) break;

case 5:
this.state = 10;
if (_job3._success) { 
this.state = 7;
;}
else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Successfully Update Container Storage No: "+_container_storage+" with Container Seal No: "+mostCurrent._b4xfloattextfieldcontainerseal._gettext()),BA.ObjectToCharSequence("Success Update"),processBA);
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to send data to server for update to server"),BA.ObjectToCharSequence("Failure Update"),processBA);
// The failure path releases the job itself because it returns before reaching state 10.
_job3._release();
if (true) return ;
 if (true) break;

case 10:
this.state = -1;
_job3._release();
if (true) break;
}
}
}
}
/**
 * Same flow as the seal update, but for the shipment number, which it posts to its own update
 * endpoint.
 */
public static void  _buttonconteinershipment_click() throws Exception{
ResumableSub_ButtonConteinerShipment_Click rsub = new ResumableSub_ButtonConteinerShipment_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ButtonConteinerShipment_Click extends BA.ResumableSub {
public ResumableSub_ButtonConteinerShipment_Click(view_container parent) {
this.parent = parent;
}
view_container parent;
httpjob _job3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("411927553",_container_storage,0);
anywheresoftware.b4a.keywords.Common.LogImpl("411927554",mostCurrent._b4xfloattextfieldcontainershipment._gettext(),0);
if (true) break;

case 1:
this.state = 4;
if ((mostCurrent._b4xfloattextfieldcontainershipment._gettext()).equals("")) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Container Shipment No Cannot Be Empty"),BA.ObjectToCharSequence("Error Input"),processBA);
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
_job3 = new httpjob();
_job3._initialize(processBA,"Job3",view_container.getObject());
// P3 carries the shipment text exactly as entered.
_job3._poststring("https://www.records.example/portal/site/update_container_shipment.php","&P1="+mostCurrent._main._ats+"&P2="+_container_storage+"&P3="+mostCurrent._b4xfloattextfieldcontainershipment._gettext());
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job3);
this.state = 11;
return;
case 11:
this.state = 5;
_job3 = (httpjob) result[0];
if (true) break;

case 5:
this.state = 10;
if (_job3._success) { 
this.state = 7;
;}
else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Successfully Update Container Storage No: "+_container_storage+" with Container Shipment No: "+mostCurrent._b4xfloattextfieldcontainershipment._gettext()),BA.ObjectToCharSequence("Success Update"),processBA);
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to send data to server for update to server"),BA.ObjectToCharSequence("Failure Update"),processBA);
_job3._release();
if (true) return ;
 if (true) break;

case 10:
this.state = -1;
_job3._release();
if (true) break;
}
}
}
}
/**
 * Validates the dialog fields and then sends only what changed. An empty barcode, an empty tag
 * code, or a tag code shorter than 5 characters (for example "AB12") stops with a message.
 */
public static String  _buttonupdatetagbarcode_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("412189697",_drum_id,0);
anywheresoftware.b4a.keywords.Common.LogImpl("412189698",_drum_barcode,0);
anywheresoftware.b4a.keywords.Common.LogImpl("412189699",_drum_tagcode,0);
anywheresoftware.b4a.keywords.Common.LogImpl("412189700",mostCurrent._b4xfloattextfieldbarcode._gettext(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("412189701",mostCurrent._b4xfloattextfieldtagcode._gettext(),0);
if ((mostCurrent._b4xfloattextfieldbarcode._gettext()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Barcode No Cannot Be Empty"),BA.ObjectToCharSequence("Error Input"),processBA);
if (true) return "";
 };
if ((mostCurrent._b4xfloattextfieldtagcode._gettext()).equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Tagcode No Cannot Be Empty"),BA.ObjectToCharSequence("Error Input"),processBA);
if (true) return "";
 };
if (mostCurrent._b4xfloattextfieldtagcode._gettext().length()<5) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Tagcode Cannot Be Less Than 5"),BA.ObjectToCharSequence("Error Input"),processBA);
if (true) return "";
 };
// Each update starts a resumable sub that returns at its first wait. When both the barcode and the
// tag code changed, both requests are in flight together, and when neither changed nothing is
// sent.
if ((mostCurrent._b4xfloattextfieldbarcode._gettext()).equals(_drum_barcode) == false) { 
_update_barcode();
 };
if ((mostCurrent._b4xfloattextfieldtagcode._gettext()).equals(_drum_tagcode) == false) { 
_update_tagcode();
 };
return "";
}
/**
 * Run through the "globals" event before activity_create. It creates a new wrapper for every view
 * field and resets the shared strings, so selections from an earlier instance are cleared.
 */
public static String  _globals() throws Exception{
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._b4xtable1 = new b4xtable();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._dialog = new b4xdialog();
mostCurrent._base = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._labelback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labeltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelchangeshipmentcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._b4xfloattextfieldcontainershipment = new b4xfloattextfield();
mostCurrent._buttonconteinershipment = new anywheresoftware.b4a.objects.ButtonWrapper();
_container_storage = "";
_container_seal_no = "";
_container_shipment_no = "";
_container_storage_spinner = "";
mostCurrent._b4xfloattextfieldbarcode = new b4xfloattextfield();
mostCurrent._b4xfloattextfieldtagcode = new b4xfloattextfield();
mostCurrent._buttonupdatetagbarcode = new anywheresoftware.b4a.objects.ButtonWrapper();
_drum_id = "";
_drum_tagcode = "";
_drum_barcode = "";
mostCurrent._b4xfloattextfieldcontainerseal = new b4xfloattextfield();
mostCurrent._buttoncontainerseal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelchangeshipmentsealno = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._b4xfloattextfield1 = new b4xfloattextfield();
return "";
}
public static String  _labelback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Reloads the table for the storage in _container_storage.
 */
public static void  _refresh_table() throws Exception{
ResumableSub_REFRESH_TABLE rsub = new ResumableSub_REFRESH_TABLE(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_REFRESH_TABLE extends BA.ResumableSub {
public ResumableSub_REFRESH_TABLE(view_container parent) {
this.parent = parent;
}
view_container parent;
httpjob _job2 = null;
anywheresoftware.b4a.objects.collections.List _data = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _records = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _record = null;
Object[] _row = null;
int step16;
int limit16;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fetching Data by Container Storage from server "),anywheresoftware.b4a.keywords.Common.True);
_job2 = new httpjob();
_job2._initialize(processBA,"Job2",view_container.getObject());
_job2._poststring("https://www.records.example/portal/site/fetch_container_detail.php","P1="+mostCurrent._main._ats+"&P2="+_container_storage);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job2);
this.state = 11;
return;
case 11:
this.state = 1;
_job2 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 10;
if (_job2._success) { 
this.state = 3;
;}
else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
// The table is refreshed before the new data replaces its rows.
mostCurrent._b4xtable1._refresh();
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_res = "";
_res = _job2._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_records = new anywheresoftware.b4a.objects.collections.List();
_records = _parser.NextArray();
if (true) break;

case 4:
this.state = 7;
step16 = 1;
limit16 = (int) (_records.getSize()-1);
_i = (int) (0) ;
this.state = 12;
if (true) break;

case 6:
this.state = 13;
_record = new anywheresoftware.b4a.objects.collections.Map();
_record = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_records.Get(_i)));
// Each row has 15 slots, filled in the column order set up at the end of create.
_row = new Object[(int) (15)];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
;
_row[(int) (0)] = _record.Get((Object)("ID"));
_row[(int) (1)] = _record.Get((Object)("BARCODE"));
_row[(int) (2)] = _record.Get((Object)("CONTAINER_STORAGE"));
_row[(int) (3)] = _record.Get((Object)("CONTAINER_SHIPMENT"));
_row[(int) (4)] = _record.Get((Object)("CONTAINER_SHIPMENT_SEAL"));
_row[(int) (5)] = _record.Get((Object)("WEIGHT"));
_row[(int) (6)] = _record.Get((Object)("TAGCODE"));
_row[(int) (7)] = _record.Get((Object)("SF"));
_row[(int) (8)] = _record.Get((Object)("DATE_ISSUE"));
_row[(int) (9)] = _record.Get((Object)("UNIT_NO"));
_row[(int) (10)] = _record.Get((Object)("TYPE_CATALYST"));
_row[(int) (11)] = _record.Get((Object)("REACTOR"));
_row[(int) (12)] = _record.Get((Object)("BED"));
_row[(int) (13)] = _record.Get((Object)("BIN"));
_row[(int) (14)] = _record.Get((Object)("REMARKS"));
_data.Add((Object)(_row));
 if (true) break;

case 7:
this.state = 10;
if (true) break;

case 9:
this.state = 10;
// On failure an empty list is used, so setdata clears the table.
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to send data to server"),BA.ObjectToCharSequence("Connection Failure"),processBA);
 if (true) break;

case 10:
this.state = -1;
_job2._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._b4xtable1._setdata(_data);
// Shows the shipment and seal editors, with their text cleared.
_visible_container_shipment_true();
if (true) break;

case 12:
this.state = 7;
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 6;
if (true) break;

case 13:
this.state = 12;
_i = _i+0+step16;
if (true) break;
}
}
}
}
/**
 * Starts the resumable sub that loads the table for the chosen spinner position.
 */
public static void  _spinner1_itemclick(int _position,Object _value) throws Exception{
ResumableSub_Spinner1_ItemClick rsub = new ResumableSub_Spinner1_ItemClick(null,_position,_value);
rsub.resume(processBA, null);
}
public static class ResumableSub_Spinner1_ItemClick extends BA.ResumableSub {
public ResumableSub_Spinner1_ItemClick(view_container parent,int _position,Object _value) {
this.parent = parent;
this._position = _position;
this._value = _value;
}
view_container parent;
int _position;
Object _value;
httpjob _job2 = null;
anywheresoftware.b4a.objects.collections.List _data = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _records = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _record = null;
Object[] _row = null;
int step20;
int limit20;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Position 0 is the placeholder entry.
if (_position==0) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("You must select a valid record"),BA.ObjectToCharSequence("Error Selection"),processBA);
if (true) return ;
 if (true) break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Fetching Data by Container Storage from server "),anywheresoftware.b4a.keywords.Common.True);
_job2 = new httpjob();
_job2._initialize(processBA,"Job2",view_container.getObject());
// The spinner position itself is sent as the storage number. Position 3, for example, requests
// storage "3".
_job2._poststring("https://www.records.example/portal/site/fetch_container_detail.php","P1="+mostCurrent._main._ats+"&P2="+BA.NumberToString(_position));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job2);
this.state = 15;
return;
case 15:
this.state = 5;
_job2 = (httpjob) result[0];
if (true) break;

case 5:
this.state = 14;
if (_job2._success) { 
this.state = 7;
;}
else {
this.state = 13;
}if (true) break;

case 7:
this.state = 8;
mostCurrent._b4xtable1._refresh();
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_res = "";
_res = _job2._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_records = new anywheresoftware.b4a.objects.collections.List();
_records = _parser.NextArray();
if (true) break;

case 8:
this.state = 11;
step20 = 1;
limit20 = (int) (_records.getSize()-1);
_i = (int) (0) ;
this.state = 16;
if (true) break;

case 10:
this.state = 17;
_record = new anywheresoftware.b4a.objects.collections.Map();
_record = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_records.Get(_i)));
_row = new Object[(int) (15)];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
;
_row[(int) (0)] = _record.Get((Object)("ID"));
_row[(int) (1)] = _record.Get((Object)("BARCODE"));
_row[(int) (2)] = _record.Get((Object)("CONTAINER_STORAGE"));
_row[(int) (3)] = _record.Get((Object)("CONTAINER_SHIPMENT"));
_row[(int) (4)] = _record.Get((Object)("CONTAINER_SHIPMENT_SEAL"));
_row[(int) (5)] = _record.Get((Object)("WEIGHT"));
_row[(int) (6)] = _record.Get((Object)("TAGCODE"));
_row[(int) (7)] = _record.Get((Object)("SF"));
_row[(int) (8)] = _record.Get((Object)("DATE_ISSUE"));
_row[(int) (9)] = _record.Get((Object)("UNIT_NO"));
_row[(int) (10)] = _record.Get((Object)("TYPE_CATALYST"));
_row[(int) (11)] = _record.Get((Object)("REACTOR"));
_row[(int) (12)] = _record.Get((Object)("BED"));
_row[(int) (13)] = _record.Get((Object)("BIN"));
_row[(int) (14)] = _record.Get((Object)("REMARKS"));
_data.Add((Object)(_row));
 if (true) break;

case 11:
this.state = 14;
if (true) break;

case 13:
this.state = 14;
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to send data to server"),BA.ObjectToCharSequence("Connection Failure"),processBA);
 if (true) break;

case 14:
this.state = -1;
_job2._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._b4xtable1._setdata(_data);
_visible_container_shipment_true();
// The selection is stored after the table has loaded, on both the success and the failure paths.
_container_storage = BA.NumberToString(_position);
if (true) break;

case 16:
this.state = 11;
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 10;
if (true) break;

case 17:
this.state = 16;
_i = _i+0+step20;
if (true) break;
}
}
}
}
/**
 * Posts the new barcode together with the drum ID. Success shows no message, and failure shows
 * one.
 */
public static void  _update_barcode() throws Exception{
ResumableSub_UPDATE_BARCODE rsub = new ResumableSub_UPDATE_BARCODE(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_UPDATE_BARCODE extends BA.ResumableSub {
public ResumableSub_UPDATE_BARCODE(view_container parent) {
this.parent = parent;
}
view_container parent;
httpjob _job3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job3 = new httpjob();
_job3._initialize(processBA,"Job3",view_container.getObject());
_job3._poststring("https://www.records.example/portal/site/update_barcode.php","&P1="+mostCurrent._main._ats+"&P2="+mostCurrent._b4xfloattextfieldbarcode._gettext()+"&P3="+_drum_id);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job3);
this.state = 7;
return;
case 7:
this.state = 1;
_job3 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 6;
if (_job3._success) { 
this.state = 3;
;}
else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to send data to server for update to server"),BA.ObjectToCharSequence("Failure Update"),processBA);
_job3._release();
if (true) return ;
 if (true) break;

case 6:
this.state = -1;
_job3._release();
if (true) break;
}
}
}
}
/**
 * Posts the new tag code with the drum ID and the old tag code. A reply of exactly "0" counts as
 * success, and any other reply, such as "1", shows the duplicate message.
 */
public static void  _update_tagcode() throws Exception{
ResumableSub_UPDATE_TAGCODE rsub = new ResumableSub_UPDATE_TAGCODE(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_UPDATE_TAGCODE extends BA.ResumableSub {
public ResumableSub_UPDATE_TAGCODE(view_container parent) {
this.parent = parent;
}
view_container parent;
httpjob _job3 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_job3 = new httpjob();
_job3._initialize(processBA,"Job3",view_container.getObject());
_job3._poststring("https://www.records.example/portal/site/update_tagcode.php","&P1="+mostCurrent._main._ats+"&P2="+mostCurrent._b4xfloattextfieldtagcode._gettext()+"&P3="+_drum_id+"&P4="+_drum_tagcode);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job3);
this.state = 13;
return;
case 13:
this.state = 1;
_job3 = (httpjob) result[0];
if (true) break;

case 1:
this.state = 12;
if (_job3._success) { 
this.state = 3;
;}
else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("412320782",_job3._getstring(),0);
if (true) break;

case 4:
this.state = 9;
// The reply body is compared as a string, so surrounding whitespace would not match "0".
if ((_job3._getstring()).equals(BA.NumberToString(0))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Successfully Update Tag Code: "+mostCurrent._b4xfloattextfieldtagcode._gettext()),BA.ObjectToCharSequence("Success Update"),processBA);
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Tag Code: "+mostCurrent._b4xfloattextfieldtagcode._gettext()+"\nalready exists! please choose other Tag Code"),BA.ObjectToCharSequence("Duplicate Tag Code"),processBA);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unable to send data to server for update to server"),BA.ObjectToCharSequence("Failure Update"),processBA);
_job3._release();
if (true) return ;
 if (true) break;

case 12:
this.state = -1;
_job3._release();
if (true) break;
}
}
}
}
/**
 * Hides both editors and clears their text.
 */
public static String  _visible_container_shipment_false() throws Exception{
mostCurrent._b4xfloattextfieldcontainershipment._settext("");
mostCurrent._b4xfloattextfieldcontainerseal._settext("");
mostCurrent._panelchangeshipmentcontainer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonconteinershipment.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelchangeshipmentsealno.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttoncontainerseal.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the shipment and seal editors and clears their text fields, so earlier input does not
 * carry over to a new storage.
 */
public static String  _visible_container_shipment_true() throws Exception{
mostCurrent._b4xfloattextfieldcontainershipment._settext("");
mostCurrent._b4xfloattextfieldcontainerseal._settext("");
mostCurrent._panelchangeshipmentcontainer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonconteinershipment.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelchangeshipmentsealno.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttoncontainerseal.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The names of these two empty subs match the "complete" and "jobdone" events that the resumable
 * subs wait for.
 */
public static void  _complete(int _result) throws Exception{
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static String  _process_globals() throws Exception{
return "";
}

/**
 * Runs the main class's process-global setup through reflection. Any failure, such as that class
 * being absent, is rethrown as a RuntimeException and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
             } catch (Exception e) {
                throw new RuntimeException(e);
             }
        }
}
