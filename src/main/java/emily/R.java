package emily;

public final class R {

    private R() {


    }


}
