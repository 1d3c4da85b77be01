// Stand-in for the activity-result callback type: receives the result of a started activity.
package androidx.activity.result;

public interface u528_2 {
    void Ϳ(Object result);
}
