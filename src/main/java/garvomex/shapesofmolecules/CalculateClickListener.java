package garvomex.shapesofmolecules;

import android.content.Intent;
import android.view.View;

/**
 * Reads the six number fields of DIY_Activity, derives the electron-pair and shape codes, and
 * opens ShapeView with them.
 */
class CalculateClickListener implements View.OnClickListener {

    final DIY_Activity activity;

    CalculateClickListener(DIY_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
// empty or invalid fields count as 0
        try {
            activity.spareInt4 = Integer.parseInt(activity.editValence.getText().toString());
        } catch (Exception e) {
            activity.spareInt4 = 0;
        }

        try {
            activity.spareInt5 = Integer.parseInt(activity.editGiven.getText().toString());
        } catch (Exception e) {
            activity.spareInt5 = 0;
        }

        try {
            activity.spareInt6 = Integer.parseInt(activity.editAtoms.getText().toString());
        } catch (Exception e) {
            activity.spareInt6 = 0;
        }

        try {
            activity.spareInt7 = Integer.parseInt(activity.editCharge.getText().toString());
        } catch (Exception e) {
            activity.spareInt7 = 0;
        }

        try {
            activity.spareInt8 = Integer.parseInt(activity.editDouble.getText().toString());
        } catch (Exception e) {
            activity.spareInt8 = 0;
        }

        try {
            activity.spareInt9 = Integer.parseInt(activity.editTriple.getText().toString());
        } catch (Exception e) {
            activity.spareInt9 = 0;
        }

        // Each triple counts twice, e.g. spareInt9 = 1 gives spareInt10 = 2.
        activity.spareInt10 = activity.spareInt9 * 2;

        // The charge field is added when toggleOn is set and subtracted otherwise.
        if (activity.toggleOn) {
            // Integer division truncates: 6 + 1 + 0 = 7 gives 3, then 3 - 1 double - 0 gives
            // spareInt1 = 1.
            activity.spareInt1 = ((activity.spareInt4 + activity.spareInt5 + activity.spareInt7) / 2) - activity.spareInt8 - activity.spareInt10;

        } else {

            // Example: (5 + 3 - 0) / 2 = 4, minus 1 double and 0 gives spareInt1 = 2.
            activity.spareInt1 = ((activity.spareInt4 + activity.spareInt5 - activity.spareInt7) / 2) - activity.spareInt8 - activity.spareInt10;
        }

        // to find the shape of the molecule; codes that no branch sets stay 0

        activity.spareInt3 = 0;
        activity.spareInt2 = 0;

        if (activity.spareInt1 == 6) {
            activity.spareInt3 = 6;

            // spareInt2 is set only when spareInt6 is between 1 and spareInt3; other counts leave it 0.
            if (activity.spareInt6 == 6) {
                activity.spareInt2 = 6;
            } else if (activity.spareInt6 == 5) {
                activity.spareInt2 = 5;
            } else if (activity.spareInt6 == 4) {
                activity.spareInt2 = 4;
            } else if (activity.spareInt6 == 3) {
                activity.spareInt2 = 3;
            } else if (activity.spareInt6 == 2) {
                activity.spareInt2 = 2;
            } else if (activity.spareInt6 == 1) {
                activity.spareInt2 = 1;
            }

        } else if (activity.spareInt1 == 5) {
            activity.spareInt3 = 5;

            if (activity.spareInt6 == 5) {
                activity.spareInt2 = 5;
            } else if (activity.spareInt6 == 4) {
                activity.spareInt2 = 4;
            } else if (activity.spareInt6 == 3) {
                activity.spareInt2 = 3;
            } else if (activity.spareInt6 == 2) {
                activity.spareInt2 = 2;
            } else if (activity.spareInt6 == 1) {
                activity.spareInt2 = 1;
            }

        } else if (activity.spareInt1 == 4) {
            activity.spareInt3 = 4;

            if (activity.spareInt6 == 4) {
                activity.spareInt2 = 4;
            } else if (activity.spareInt6 == 3) {
                activity.spareInt2 = 3;
            } else if (activity.spareInt6 == 2) {
                activity.spareInt2 = 2;
            } else if (activity.spareInt6 == 1) {
                activity.spareInt2 = 1;
            }

        } else if (activity.spareInt1 == 3) {
            activity.spareInt3 = 3;

            if (activity.spareInt6 == 3) {
                activity.spareInt2 = 3;
            } else if (activity.spareInt6 == 2) {
                activity.spareInt2 = 2;
            } else if (activity.spareInt6 == 1) {
                activity.spareInt2 = 1;
            }

        } else if (activity.spareInt1 == 2) {
            activity.spareInt3 = 2;

            if (activity.spareInt6 == 2) {
                activity.spareInt2 = 2;
            } else if (activity.spareInt6 == 1) {
                activity.spareInt2 = 1;
            }
        }
// open the shape view with the electron pair code and the shape code
        Intent intent = new Intent(activity, ShapeView.class);
        intent.putExtra("E_CODE", activity.spareInt3);
        intent.putExtra("S_CODE", activity.spareInt2);
        // The result comes back to the activity tagged with request code 200.
        activity.startActivityForResult(intent, 200);
    }
}
