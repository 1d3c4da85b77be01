// Stand-in for the activity-result launcher type that LauncherGroup holds (a type only).
package androidx.activity.result;

public abstract class u5ef_2 {
}
