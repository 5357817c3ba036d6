import sys
p=sys.argv[1]; s=open(p).read()
s=s.replace('<application android:label="@string/app_name" android:theme="@style/AppTheme">','''<application android:name=".app.EPApplication" android:label="@string/app_name" android:theme="@style/AppTheme">
        <meta-data android:name="firebase_crashlytics_collection_enabled" android:value="false" />
        <meta-data android:name="firebase_messaging_auto_init_enabled" android:value="false" />
        <activity android:name=".launch.LaunchActivity" android:exported="true">
            <intent-filter>
                <action android:name="android.intent.action.MAIN" />
                <category android:name="android.intent.category.LAUNCHER" />
            </intent-filter>
        </activity>
        <activity android:name=".main.MainActivity" android:exported="false" android:launchMode="singleTop" />
        <service android:name=".notification.PushNotificationService" android:exported="false">
            <intent-filter>
                <action android:name="com.google.firebase.MESSAGING_EVENT" />
            </intent-filter>
        </service>
        <receiver android:name=".notification.NotificationBroadcastReceiver" android:exported="false" />''',1)
s=s.replace('<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />','''<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />
    <uses-permission android:name="android.permission.POST_NOTIFICATIONS" />''',1)
open(p,'w').write(s)
