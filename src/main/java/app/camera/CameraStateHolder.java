package app.camera;

/**
 * Holds the object it is created with and a LiveData of camera state, which starts out as CLOSED.
 */
public class CameraStateHolder {

    /**
     * Both fields are final, so observers keep the same LiveData; only its value changes.
     */
    public final androidx.lifecycle.n_2<v.u_2> stateLiveData;
    public final androidx.camera.core.impl.m_2 cameraImpl;

    public CameraStateHolder(androidx.camera.core.impl.m_2 cameraImpl) {
        this.cameraImpl = cameraImpl;
        stateLiveData = new androidx.lifecycle.n_2<>();
        stateLiveData.k(new v.e_2(v.u_2.b_2.CLOSED, null));
    }
}
